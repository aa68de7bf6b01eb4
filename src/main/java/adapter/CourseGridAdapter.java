/*
 * Binds each CourseModel into an item_course_grid card showing its name, with two listeners per
 * card, both carrying this adapter and the course. Both paths end at the host's onCourseClick
 * through listener, which the caller assigns directly because no constructor takes it.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ItemClickHandler;
import com.appx.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ActionClickListener;
import live.teachextra.android.R;

/** Courses as cards: the card (ActionClickListener 11) or its Open button (ItemClickHandler case 20) opens the course through the host. */
public class CourseGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CourseGridListener listener;
    /**
     * Read directly by getItemCount and the bind; after replacing it, the caller must notify the
     * adapter to redraw.
     */
    public List<CourseModel> courses = new ArrayList<>();

    public interface CourseGridListener {
        void onCourseClick(CourseModel course);
    }

    /** Opens the course through the host (ItemClickHandler case 20). */
    public void openCourse(CourseModel course) {
        // Throws NullPointerException if listener was never assigned.
        listener.onCourseClick(course);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_grid, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseModel course = courses.get(position);
        ((TextView) holder.itemView.findViewById(R.id.item_name)).setText(course.getCourseName());
        holder.itemView.setOnClickListener(new ActionClickListener(this, course, 11));
        // The button takes its own taps, so they reach case 20 and not the card's case 11.
        holder.itemView.findViewById(R.id.course_open).setOnClickListener(new ItemClickHandler(this, course, 20));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
