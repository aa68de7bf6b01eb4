package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** A grid of tiles; each tile's tap goes through TileClickListener to the listener. */
public abstract class TileAdapter<H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {
    public final TileListener listener;

    public TileAdapter(TileListener listener) {
        this.listener = listener;
    }

    public interface TileListener {
        void onTileClick(String type, String title);
    }
}
