package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The Courses screen's host for its course rows' ActionClickListener2 8, CourseViewClickListener and
 * CoursePurchaseClickListener (the rows themselves are AllCoursesFragment's item_list rows).
 */
public class CourseListAdapter<A extends Activity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The screen listing the rows (CourseActivity for the course listeners, MainActivity for its courses dialog). */
    public A activity;
    public com.appx.core.viewmodel.CourseViewModel viewModel;
    public app.adapter.TestSeriesAdapter.ShareListener shareListener;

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
