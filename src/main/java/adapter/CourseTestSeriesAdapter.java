package adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.DynamicLinkModel;

// GAP: the test series of a course (their share button is ClickDispatcher 6) are not built yet.
public class CourseTestSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Listener listener;

    public interface Listener {
        void shareDynamicLink(DynamicLinkModel link);

        void shareText(String text);

        // GAP: the host must open the clicked test series (b_2 case 10).
        default void onTestSeriesClick(CourseTestSeriesDataModel testSeries) {
        }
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
