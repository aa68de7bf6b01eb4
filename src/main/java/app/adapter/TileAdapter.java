package app.adapter;

// GAP: the tile grid adapter (rows of Tile, each tap through TileClickListener); only its listener exists yet
public class TileAdapter {
    public final TileListener listener;

    public TileAdapter(TileListener listener) {
        this.listener = listener;
    }

    public interface TileListener {
        void onTileClick(String type, String title);
    }
}
