/*
 * Shows each video quality label in the row_title of an inflated item_content_row. Tapping a row
 * builds an ItemClickHandler from this adapter, that quality and the code 19. The adapter never
 * calls QualityListener itself; it stores the listener in a public field. The quality list is used
 * as given, without a copy.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ItemClickHandler;
import com.appx.core.model.HlsQualityModel;

import java.util.List;

import live.teachextra.android.R;

/** The video quality picker's rows; a row's tap (ItemClickHandler case 19) hands its quality to the listener. */
public class HlsQualityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public QualityListener listener;
    private final List<HlsQualityModel> qualities;

    public interface QualityListener {
        /**
         * Receives the chosen quality model itself, not its label or list position.
         */
        void onQualitySelected(HlsQualityModel quality);
    }

    public HlsQualityAdapter(List<HlsQualityModel> qualities, QualityListener listener) {
        this.qualities = qualities;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still applying the parent's layout params.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HlsQualityModel quality = qualities.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(quality.getQuality());
        holder.itemView.setOnClickListener(new ItemClickHandler(this, quality, 19));
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }
}
