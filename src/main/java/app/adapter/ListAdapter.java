package app.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.IndexedClickListener;

/** Items with an extra value; a tap hands the item and the extra to the listener (IndexedClickListener mode 4). */
public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(Object item, Object extra);
    }

    public final List<Object> items;
    public final OnItemClickListener listener;
    /** Handed to the listener with the item; taps are ignored while it is null. */
    public Object extra;

    public ListAdapter(List<Object> items, OnItemClickListener listener, Object extra) {
        this.items = items;
        this.listener = listener;
        this.extra = extra;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
        holder.itemView.setOnClickListener(new IndexedClickListener(this, position, 4));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
