/*
 * Shows study items as rows of one shared layout, split into two view types by whether an item has
 * a demo PDF. getItemViewType picks the type, and onCreateViewHolder builds the matching holder
 * and links it back to this adapter. onBindViewHolder fills in the title and price, then wires the
 * click either to the demo button or to the whole row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.StudyModel;

import java.util.List;

import app.listeners.ClickDispatcher;
import live.teachextra.android.R;

/** Books: View demo (ClickDispatcher 28), else a tap pays (ClickDispatcher default). */
public class StudyMaterialDemoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    private final List<StudyModel> items;

    public StudyMaterialDemoAdapter(Context context, List<StudyModel> items) {
        this.context = context;
        this.items = items;
    }

    public static class DemoViewHolder extends RecyclerView.ViewHolder {
        public StudyMaterialDemoAdapter outer;

        public DemoViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public StudyMaterialDemoAdapter outer;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        String demo = items.get(position).getDemoPdf();
        // Type 1 means the demo PDF link is non-null and non-empty. Both null and "" give type 0,
        // so such an item is bound as a plain row.
        return demo == null || demo.isEmpty() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.item_content_row, parent, false);
        if (viewType == 1) {
            DemoViewHolder holder = new DemoViewHolder(row);
            // outer lets whatever receives the holder, such as the ClickDispatcher below, reach
            // this adapter and its context.
            holder.outer = this;
            return holder;
        }
        ItemViewHolder holder = new ItemViewHolder(row);
        holder.outer = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudyModel item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(item.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.row_detail)).setText("₹ " + item.getPrice());
        // The holder's class records the view type chosen in getItemViewType. A demo row gets its
        // listener only on the button, and a plain row gets it on the whole item view.
        if (holder instanceof DemoViewHolder) {
            TextView demo = holder.itemView.findViewById(R.id.pdf_button);
            demo.setText(R.string.view_demo);
            demo.setVisibility(View.VISIBLE);
            demo.setOnClickListener(new ClickDispatcher(holder, item, 28));
        } else {
            holder.itemView.setOnClickListener(new ClickDispatcher(holder, item, -1));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
