package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

// GAP: the list adapter for CourseGrid; rows are not bound yet.
public class CourseGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CourseGridListener listener;

    public interface CourseGridListener {
        void onCourseClick(CourseModel course);
    }

    /** Opens the course through the host (b_2 case 20). */
    public void openCourse(CourseModel course) {
        listener.onCourseClick(course);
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
