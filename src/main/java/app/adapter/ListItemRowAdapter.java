/*
 * Shows items as inflated item_content_row rows whose title text comes from the title function the
 * subclass passes in, and wires each row's tap to a ListItemClickListener built from this adapter,
 * the row position and the subclass's mode number. Callers fill items directly and must notify the
 * adapter themselves. The context field is set only when onCreateViewHolder runs, so it stays null
 * until the first row has been created.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.listeners.ListItemClickListener;
import live.teachextra.android.R;

/** Rows of items, each its title; a row's tap is ListItemClickListener(this, position, mode). */
public abstract class ListItemRowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The context of the list the rows are in. */
    public Context context;
    public List<T> items = new ArrayList<>();
    private final int mode;
    private final Function<T, String> title;

    protected ListItemRowAdapter(int mode, Function<T, String> title) {
        this.mode = mode;
        this.title = title;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwritten on every holder creation, so it holds the context of the parent that most
        // recently created a row.
        context = parent.getContext();
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_content_row, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(title.apply(items.get(position)));
        // A new listener is built on every bind, so a recycled row reports the position it now
        // shows, not the one it first showed.
        holder.itemView.setOnClickListener(new ListItemClickListener(this, position, mode));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
