package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

// GAP: the list adapter for Tab; rows are not bound yet.
public class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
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
