package adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.model.NavigationLiveClassDataModel;

// GAP: the live classes of the drawer (ActionClickListener2 19) are not built yet.
public class NavigationLiveClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // GAP: must open the live class.
    public void onLiveClassClick(NavigationLiveClassDataModel liveClass) {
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
