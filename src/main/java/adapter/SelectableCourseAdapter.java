/*
 * Shows courses as plain TextView rows built in code, each with its course name. Each bind gives
 * the row an ItemClickHandler that holds this adapter and that course, so the tap reaches
 * courseViewModel and listener through the adapter. No constructor sets those fields, so they stay
 * null until assigned.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ItemClickHandler;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import live.teachextra.android.R;

/** The course picker: a row's tap (ItemClickHandler case 8) selects the course in courseViewModel and tells the listener. */
public class SelectableCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CourseViewModel courseViewModel;
    public SelectionListener listener;
    public List<CourseModel> courses = new ArrayList<>();

    public interface SelectionListener {
        void onCourseSelected();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setId(R.id.item_name);
        // Padding is in pixels, not dp.
        row.setPadding(32, 32, 32, 32);
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseModel course = courses.get(position);
        ((TextView) holder.itemView).setText(course.getCourseName());
        holder.itemView.setOnClickListener(new ItemClickHandler(this, course, 8));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
