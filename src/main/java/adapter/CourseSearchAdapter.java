package adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.model.CourseModel;

/** Course search's result rows hand their course to ActionClickListener2 15 with this adapter (its listener, the search screen). */
public class CourseSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Listener listener;

    public interface Listener {
        void onCourseClick(CourseModel course);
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
