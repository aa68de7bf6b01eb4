/*
 * Passes a tile tap to the TileAdapter's listener as onTileClick, with the tile's type and title.
 * Actions 0, 1, 2 and every other code run the same call.
 */
package app.adapter;

import android.view.View;

import com.appx.core.model.Tile;

public final class TileClickListener implements View.OnClickListener {
    public final int action;
    public final TileAdapter adapter;
    public final Tile tile;

    /**
     * The tile's type and title are read when the tap happens, not when the listener is made.
     */
    public TileClickListener(TileAdapter adapter, Tile tile, int action) {
        this.action = action;
        this.adapter = adapter;
        this.tile = tile;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.adapter.listener.onTileClick(this.tile.getType(), this.tile.getTitle());
                return;
            case 1:
                this.adapter.listener.onTileClick(this.tile.getType(), this.tile.getTitle());
                return;
            case 2:
                this.adapter.listener.onTileClick(this.tile.getType(), this.tile.getTitle());
                return;
            default:
                this.adapter.listener.onTileClick(this.tile.getType(), this.tile.getTitle());
                return;
        }
    }
}
