package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

// GAP: the list adapter for Concept; rows are not bound yet.
public class ConceptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ConceptListener listener;

    public interface ConceptListener {
        void onItemClick(String id);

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

        public ConceptViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class AllConceptModel {
        private String id;

        public String getId() {
            return id;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
