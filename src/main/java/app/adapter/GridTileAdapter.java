/*
 * Inflates item_grid_tile for each home tile and sets its title, icon and background from the
 * GridModel. Each tile gets a TileClickListener carrying a Tile whose type is the action number as
 * a string. The callback given to TileAdapter parses that string back to an int for
 * handleTileClick, so the number goes int to String to int.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.GridModel;
import com.appx.core.model.Tile;

import java.util.ArrayList;

import live.teachextra.android.R;

/** The home tiles; a tap goes through app.adapter.TileClickListener, whose type is the tile's action number, to handleTileClick. */
public class GridTileAdapter extends TileAdapter<GridTileAdapter.TileHolder> {

    public interface TileClickListener {
        void handleTileClick(int action);
    }

    private final Context context;
    private final ArrayList<GridModel> items;

    public GridTileAdapter(Context context, ArrayList<GridModel> items, TileClickListener listener) {
        // The title is ignored. parseInt throws NumberFormatException on non-numeric text, but
        // tiles bound here always carry String.valueOf of an int, so action 4 becomes "4" and then
        // 4.
        super((type, title) -> listener.handleTileClick(Integer.parseInt(type)));
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TileHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TileHolder holder, int position) {
        GridModel tile = items.get(position);
        holder.title.setText(tile.getTitle());
        // The icon and background values are used as drawable resource ids. A background of 0
        // removes the row's background.
        holder.icon.setImageResource(tile.getIcon());
        holder.itemView.setBackgroundResource(tile.getBackground());
        // The final 0 is the listener's case number.
        holder.itemView.setOnClickListener(new app.adapter.TileClickListener(this, new Tile(String.valueOf(tile.getAction()), tile.getTitle()), 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class TileHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        TileHolder(View view) {
            super(view);
            // Views are found once per holder and reused across binds.
            icon = view.findViewById(R.id.tile_icon);
            title = view.findViewById(R.id.tile_title);
        }
    }
}
