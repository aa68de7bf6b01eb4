package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;

// GAP: the list adapter for FreeClass; rows are not bound yet.
public class FreeClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The screen the class links go to (a VideoLinkPresenter for Vimeo classes). */
    public Object listener;
    public Activity activity;
    public android.content.Context context;
    public com.appx.core.viewmodel.CourseClassesViewModel viewModel;
    public String courseId;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
