package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ProductDataItem;

import java.util.List;

import app.listeners.IndexedClickListener;

/** Store products; a tap opens the product in StoreActivity (IndexedClickListener mode 6). */
// GAP: the product row layout (image, title, price); rows are plain texts for now
public class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<ProductDataItem> items;

    public StoreAdapter(Context context, List<ProductDataItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
        holder.itemView.setOnClickListener(new IndexedClickListener(this, position, 6));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
