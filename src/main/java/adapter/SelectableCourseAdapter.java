package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.viewmodel.CourseViewModel;

// GAP: the course picker; a row's tap (b_2 case 8) selects the course.
public class SelectableCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CourseViewModel courseViewModel;
    public SelectionListener listener;

    public interface SelectionListener {
        void onCourseSelected();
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
