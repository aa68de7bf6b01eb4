/*
 * Builds tabs in code as a FrameLayout holding one TextView title, bound from titles by position.
 * A tap on the tab reports its position to onTab, and the title gets its own ClickHandler holding
 * the holder. titles is kept by reference, so changing that list needs a notify on this adapter.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.IntConsumer;

import app.listeners.ClickHandler;

/** A strip of tabs: a tab (root) picks its page; its title's tap (ClickHandler default branch) is the tab's. */
public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {
    private final List<String> titles;
    private final IntConsumer onTab;

    public TabAdapter(List<String> titles, IntConsumer onTab) {
        this.titles = titles;
        this.onTab = onTab;
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        public final Binding binding;

        public TabViewHolder(View root) {
            super(root);
            binding = new Binding(root);
        }

        public static final class Binding {
            public final View root;

            public Binding(View root) {
                this.root = root;
            }
        }
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout root = new FrameLayout(parent.getContext());
        TextView title = new TextView(parent.getContext());
        // Padding is in pixels, not dp.
        title.setPadding(32, 24, 32, 24);
        root.addView(title);
        TabViewHolder holder = new TabViewHolder(root);
        // The position is read when tapped rather than captured here, so the holder reports the
        // row it shows now, after recycling or moves.
        root.setOnClickListener(v -> onTab.accept(holder.getAdapterPosition()));
        title.setOnClickListener(new ClickHandler(holder, -1));
        return holder;
    }

    /**
     * Finds the title as the root's first child, as added in onCreateViewHolder; putting another
     * view before it there would break this cast.
     */
    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        ((TextView) ((ViewGroup) holder.binding.root).getChildAt(0)).setText(titles.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
