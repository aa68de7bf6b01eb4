package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

// GAP: the course list of a folder; rows are not bound yet.
public class CourseAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CourseItemListener listener;
    public final boolean isFolder;
    public final java.util.List<CourseModel> courseList = new java.util.ArrayList<>();

    public CourseAdapter2(CourseItemListener listener, boolean isFolder) {
        this.listener = listener;
        this.isFolder = isFolder;
    }

    /** onCourseSelected and onCourseClick come from CourseAdapter.CourseListener. */
    public interface CourseItemListener extends CourseAdapter.CourseListener {

        // GAP: open the course tapped (folder courses: the explore or detail screen)
        default void onCourseClicked(CourseModel course) {
        }

        // GAP: buy the course, after the Aadhaar check where the course asks for it
        default void checkAadharAndOpen(CourseModel course) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /** Drops the loading row (a null entry) at the end of the list. */
    public void removeLoadingItem() {
        int last = courseList.size() - 1;
        if (last >= 0 && courseList.get(last) == null) {
            courseList.remove(last);
            notifyItemRemoved(last);
        }
    }

    public void addCourses(java.util.List<CourseModel> courses) {
        int start = courseList.size();
        courseList.addAll(courses);
        notifyItemRangeInserted(start, courses.size());
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
