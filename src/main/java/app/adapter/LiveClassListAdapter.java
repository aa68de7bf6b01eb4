/*
 * Lists class titles in item_live_class rows and sends taps back to the screen object given at
 * construction. The whole row gets a ListItemClickListener and the title text gets an
 * IndexedClickListener, both built from the screen, the row position and the same mode. The titles
 * list is held by reference, so a change the caller makes appears only after the caller notifies
 * the adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.IndexedClickListener;
import app.listeners.ListItemClickListener;
import live.teachextra.android.R;

/** The classes of a live course on its player screen; a tap on the row (ListItemClickListener) or on its title (IndexedClickListener), with the screen's mode, selects one. */
public final class LiveClassListAdapter extends RecyclerView.Adapter<LiveClassListAdapter.ClassHolder> {
    private final Object screen;
    private final List<String> titles;
    private final int mode;

    public LiveClassListAdapter(Object screen, List<String> titles, int mode) {
        this.screen = screen;
        this.titles = titles;
        this.mode = mode;
    }

    static final class ClassHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ClassHolder(View row) {
            super(row);
            title = row.findViewById(R.id.class_title);
        }
    }

    @NonNull
    @Override
    public ClassHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_class, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClassHolder holder, int position) {
        holder.title.setText(titles.get(position));
        holder.itemView.setOnClickListener(new ListItemClickListener(screen, position, mode));
        // The title's own listener consumes taps on the title, so those reach
        // IndexedClickListener, while taps elsewhere in the row reach ListItemClickListener.
        holder.title.setOnClickListener(new IndexedClickListener(screen, position, mode));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
