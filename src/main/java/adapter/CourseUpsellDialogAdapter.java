package adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;

// GAP: the plans of the upsell dialog (ActionClickListener2 10) are not built yet.
public class CourseUpsellDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CourseModel course;
    public Listener listener;

    public interface Listener {
        void onPlanSelected(CourseModel course, CoursePricingPlansModel plan);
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
