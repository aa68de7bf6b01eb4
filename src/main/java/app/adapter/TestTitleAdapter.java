/*
 * Lists a test series' titles in the shared row layout. Tapping the whole row reports its title to
 * listener. A separate PDF button, shown only when the title has a PDF URL, goes to
 * ActionClickListener case 12 with this adapter. items starts empty, and the caller sets it along
 * with context, listener and purchaseStatus.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestTitleModel;

import java.util.ArrayList;
import java.util.List;

import live.teachextra.android.R;

/** A test series' titles: a row's tap goes to the listener. */
public class TestTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The series' is_paid: a title that is not free opens its PDF only when it is bought (ActionClickListener 12). */
    public String purchaseStatus;
    public Context context;
    public Listener listener;
    public List<TestTitleModel> items = new ArrayList<>();

    public interface Listener {
        void onTestTitleClick(TestTitleModel testTitle);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestTitleModel testTitle = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(testTitle.getTitle());
        // The lambda reads listener at click time, so the field only has to be set before the
        // first tap, not before binding.
        holder.itemView.setOnClickListener(v -> listener.onTestTitleClick(testTitle));
        View pdf = holder.itemView.findViewById(R.id.pdf_button);
        // Only a null URL hides the button; any non-null value shows it.
        pdf.setVisibility(testTitle.getPdfUrl() == null ? View.GONE : View.VISIBLE);
        // The click listener is set even on a hidden button, so a recycled row always carries the
        // listener for the title now bound to it.
        pdf.setOnClickListener(new ActionClickListener(this, testTitle, 12));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
