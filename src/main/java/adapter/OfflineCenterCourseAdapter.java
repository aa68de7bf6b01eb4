package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

/** The offline courses screen's rows hand their course to ItemClickHandler's default branch with this adapter (activity, view model, bought ids). */
public class OfflineCenterCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OfflineCenterCoursesActivity activity;
    public CourseViewModel courseViewModel;
    public List<String> purchasedCourseIds = new ArrayList<>();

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
