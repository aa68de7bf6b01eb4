/*
 * Shows a course's test series in item_content_row rows, each with a title, a Share label, a row
 * tap and a Test Titles button. The Share and row taps go through dispatchers carrying this
 * adapter and the series, while Test Titles calls the listener directly, so listener must be
 * assigned before any tap.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.amplifyframework.devmenu.ItemClickHandler;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.DynamicLinkModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ClickDispatcher;
import live.teachextra.android.R;

/** The test series of a course: a row opens its series (ItemClickHandler 10), its Share shares it (ClickDispatcher 6). */
public class CourseTestSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Listener listener;
    public List<CourseTestSeriesDataModel> items = new ArrayList<>();

    public interface Listener {
        void shareDynamicLink(DynamicLinkModel link);

        void shareText(String text);

        void onTestSeriesClick(CourseTestSeriesDataModel testSeries);

        void onTestTitlesClick(CourseTestSeriesDataModel testSeries);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseTestSeriesDataModel item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(item.getTitle());
        TextView share = holder.itemView.findViewById(R.id.row_detail);
        share.setText(R.string.share);
        share.setOnClickListener(new ClickDispatcher(this, item, 6));
        // The Share label takes its own taps whatever the order of these lines, so only taps
        // elsewhere on the row open the series.
        holder.itemView.setOnClickListener(new ItemClickHandler(this, item, 10));
        TextView tests = holder.itemView.findViewById(R.id.pdf_button);
        tests.setText(R.string.test_titles);
        // Set on every bind, so a recycled row always shows the button, whatever the shared
        // layout's default is.
        tests.setVisibility(View.VISIBLE);
        // The lambda holds this bind's item; the next bind replaces it.
        tests.setOnClickListener(v -> listener.onTestTitlesClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
