/*
 * Shows each item's title in a padded text row. Its click handler is attached once, when the
 * holder is created, not on every bind. The handler gets this adapter, the holder and the code
 * from action(). Each bind sets the holder's item field, so a tap on a recycled row reaches the
 * item it currently shows. Subclasses change only the code, by overriding action().
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ItemClickHandler;
import com.appx.core.model.AppCategoryDataModel;

import java.util.List;

import live.teachextra.android.R;

/** A list of selectable items; a row's tap (ItemClickHandler case 26) hands its id on. */
public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ViewHolder> {
    public ItemListener listener;
    public final List<AppCategoryDataModel> items;

    public ItemListAdapter(List<AppCategoryDataModel> items, ItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public interface ItemListener {
        void onItemSelected(String id);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null until the holder's first bind; after that it is replaced on every bind.
         */
        public AppCategoryDataModel item;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setId(R.id.item_name);
        row.setPadding(32, 32, 32, 32);
        ViewHolder holder = new ViewHolder(row);
        // Passing the holder rather than an item keeps this single listener correct after
        // recycling; action() is a virtual call, so an override decides the code.
        row.setOnClickListener(new ItemClickHandler(this, holder, action()));
        return holder;
    }

    /** The ItemClickHandler case a row's tap runs. */
    protected int action() {
        return 26;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Set before the text so the handler attached at creation reads the same item the row
        // displays.
        holder.item = items.get(position);
        ((TextView) holder.itemView).setText(holder.item.getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
