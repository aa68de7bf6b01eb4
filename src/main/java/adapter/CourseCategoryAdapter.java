package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

// GAP: the course categories (ActionClickListener2 6 opens a category's courses) are not built yet.
public class CourseCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CourseCategoryListener listener;
    public Activity activity;

    public interface CourseCategoryListener {
    }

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
