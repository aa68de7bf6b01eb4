package adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.viewmodel.CourseViewModel;
import java.util.ArrayList;
import java.util.List;

/** The offline courses screen's buy button hands its course to ClickDispatcher 23 with this adapter (activity, view model, bought ids). */
// GAP: the offline centre rows (ActionClickListener2 default) are not built yet.
public class OfflineCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OfflineCenterCoursesActivity activity;
    public CourseViewModel courseViewModel;
    /** The courses the user has bought. */
    public List<String> courseIds = new ArrayList<>();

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
