/*
 * Binds each ProductDataItem to an item_store_product row, setting its title and price text. Each
 * row gets an IndexedClickListener built from this adapter, the position and mode 6. context and
 * items are fixed at construction, and items is held by reference, so callers that change it must
 * notify the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ProductDataItem;

import java.util.List;

import app.listeners.IndexedClickListener;
import live.teachextra.android.R;

/** Store products; a tap opens the product in StoreActivity (IndexedClickListener mode 6). */
public class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<ProductDataItem> items;

    public StoreAdapter(Context context, List<ProductDataItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_product, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductDataItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.price)).setText(item.getPrice());
        holder.itemView.setOnClickListener(new IndexedClickListener(this, position, 6));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
