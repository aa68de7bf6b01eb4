/*
 * Each episode is a bare Button showing its title. The tap listener is attached once per holder
 * when the holder is made and carries that holder. The holder keeps this adapter, so a tap can
 * reach items and listener.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ExamSpecialModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ViewActionListener;

/** Episodes by title, a button each; a tap plays it (ViewActionListener 22). */
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {
    public EpisodeListener listener;
    /**
     * Read on every bind and count; callers that replace or edit it must notify the adapter
     * themselves.
     */
    public List<ExamSpecialModel> items = new ArrayList<>();

    public EpisodeAdapter(EpisodeListener listener) {
        this.listener = listener;
    }

    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public EpisodeAdapter adapter;

        public EpisodeViewHolder(EpisodeAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
        }
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EpisodeViewHolder holder = new EpisodeViewHolder(this, new Button(parent.getContext()));
        // Bound to the holder rather than an episode, so rebinding a recycled button needs no new
        // listener.
        holder.itemView.setOnClickListener(new ViewActionListener(holder, 22));
        return holder;
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int position) {
        ((Button) holder.itemView).setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
