package adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.viewmodel.CourseViewModel;
import java.util.ArrayList;
import java.util.List;

/**
 * The offline screen's rows hand their item to a dispatcher with this adapter: a centre to ActionClickListener2's
 * default branch, a course's buy button to ClickDispatcher 23 (activity, view model, bought ids).
 */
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
