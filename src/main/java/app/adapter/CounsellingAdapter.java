/*
 * Shows counselling sessions in item_content_row rows, each with a title and a Details label.
 * setItems copies the given list into the adapter's own list and redraws every row. A row tap goes
 * to a ClickDispatcher holding this adapter and the session, while Details gets a ListSheetBinding
 * inflated fresh from activity on each bind.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.ActionClickListener2;
import app.listeners.ClickDispatcher;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.model.CounsellingDataModel;
import java.util.ArrayList;
import java.util.List;
import live.teachextra.android.R;

/** The counselling sessions: a row's tap opens the payment sheet (ClickDispatcher 2), its Details the page (ActionClickListener2 7). */
public class CounsellingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CounsellingActivity activity;
    private final List<CounsellingDataModel> items = new ArrayList<>();

    public void setItems(List<CounsellingDataModel> list) {
        // Copies rather than keeping the caller's list, so later changes to that list don't show
        // here; a null list throws at addAll.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CounsellingDataModel model = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(model.getCTitle());
        TextView details = holder.itemView.findViewById(R.id.row_detail);
        details.setText(R.string.counselling_details);
        // activity must be set before the first bind, since LayoutInflater.from needs a non-null
        // context; a new sheet is inflated on every bind, even when Details is never tapped.
        details.setOnClickListener(new ActionClickListener2(androidx.fragment.app.ListSheetBinding.inflate(LayoutInflater.from(activity)), model, 7));
        holder.itemView.setOnClickListener(new ClickDispatcher(this, model, 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
