/*
 * Shows a topic's concepts by name in item_content_row rows, with three tap targets per row: the
 * row, its title and an Open label. The Open listener is fixed per holder at creation. The row and
 * title listeners are rebuilt on each bind around fresh Item and ConceptItem wrappers of the same
 * AllConceptModel.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllConceptModel;

import java.util.List;

import app.listeners.ActionClickListener2;
import app.listeners.ClickDispatcher;
import live.teachextra.android.R;

/** A topic's concepts: a row opens the concept (ClickDispatcher 21), its name too (ActionClickListener2 26), its Open too (ActionClickListener 23). */
public class ConceptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ConceptListener listener;
    public List<AllConceptModel> concepts;

    public ConceptAdapter(ConceptListener listener, List<AllConceptModel> concepts) {
        this.listener = listener;
        this.concepts = concepts;
    }

    public interface ConceptListener {
        void onItemClick(String id);

        /**
         * By default, selecting a concept is the same as clicking it, so a host need implement
         * only onItemClick.
         */
        default void onItemSelected(String id) {
            onItemClick(id);
        }
    }

    /** A row's concept, as ActionClickListener2 26 takes it. */
    public static class ConceptItem {
        public AllConceptModel model;
    }

    /** A row's concept. */
    public static class Item {
        public AllConceptModel model;
    }

    public static class ConceptViewHolder extends RecyclerView.ViewHolder {
        public AllConceptModel concept;

        public ConceptViewHolder(ConceptAdapter adapter, View itemView) {
            super(itemView);
            // Set once here with the holder rather than a concept, so a tap reads whatever concept
            // the last bind stored in the holder.
            TextView open = itemView.findViewById(R.id.row_detail);
            open.setText(R.string.row_open);
            open.setOnClickListener(new app.listeners.ActionClickListener(adapter, this, 23));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConceptViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = new Item();
        item.model = concepts.get(position);
        ((ConceptViewHolder) holder).concept = item.model;
        ConceptItem detail = new ConceptItem();
        detail.model = item.model;
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(item.model.getConcept_name());
        holder.itemView.setOnClickListener(new ClickDispatcher(this, item, 21));
        // The title consumes its own taps, so taps there go to case 26, and the row's case 21
        // fires only for the rest of the row.
        holder.itemView.findViewById(R.id.row_title).setOnClickListener(new ActionClickListener2(this, detail, 26));
    }

    @Override
    public int getItemCount() {
        return concepts.size();
    }
}
