package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.TestSeriesModel;

import java.util.List;

import live.teachextra.android.R;

/**
 * The Test Series tile's rows: the title and, for one that must be bought, its price; a row that
 * must be bought is disabled unless it is sold in instalments. A tap is ActionClickListener case 10; Tests lists the titles.
 */
public class TestSeriesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TestSeriesActivity activity;
    public final List<TestSeriesModel> items;

    public TestSeriesListAdapter(TestSeriesActivity activity, List<TestSeriesModel> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesModel test = items.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.row_title)).setText(test.getTitle());
        TextView detail = row.findViewById(R.id.row_detail);
        detail.setText(TestSeriesActivity.mustBuy(test) ? activity.getString(R.string.rupee_price, test.getPrice()) : activity.getString(R.string.test_titles));
        detail.setOnClickListener(TestSeriesActivity.mustBuy(test) ? null : v -> activity.openTestTitles(test));
        row.setEnabled(!TestSeriesActivity.mustBuy(test) || test.getInstallmentAmount() != null);
        row.setOnClickListener(new ActionClickListener(this, test, 10));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Opens the tapped test series. */
    public void onTestSeriesSelected(TestSeriesModel testSeries) {
        activity.openTestSeries(testSeries);
    }
}
