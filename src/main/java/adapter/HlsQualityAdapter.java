package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.HlsQualityModel;

// GAP: the video quality picker; a row's tap is b_2 case 19.
public class HlsQualityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public QualityListener listener;

    public interface QualityListener {
        void onQualitySelected(HlsQualityModel quality);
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
