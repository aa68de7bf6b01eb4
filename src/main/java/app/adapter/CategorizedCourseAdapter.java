package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.activity.CategorizedCourseActivity;

/** Paid Courses' host for its course rows' buy buttons (ClickDispatcher 3; the rows are CategorizedCourseActivity's item_list rows). */
public class CategorizedCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CategorizedCourseActivity activity;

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
