package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

// GAP: the list adapter for Episode; rows are not bound yet.
public class EpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public EpisodeListener listener;
    public List<Object> items = new ArrayList<>();

    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int NO_FLAGS = 0;
        public EpisodeAdapter adapter;

        public EpisodeViewHolder(EpisodeAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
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
