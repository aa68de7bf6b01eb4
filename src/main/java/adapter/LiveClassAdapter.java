package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NavigationLiveClassDataModel;

// GAP: the list adapter for LiveClass; rows are not bound yet.
public class LiveClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // GAP: open the live class
    public void openLiveClass(NavigationLiveClassDataModel liveClass) {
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
