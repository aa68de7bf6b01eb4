package adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtListDataModel;

// GAP: the doubt list (ClickDispatcher 7, ActionClickListener2 11) is not built yet.
public class DoubtListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Listener listener;

    public interface Listener {
        void onDoubtSelected(DoubtListDataModel doubt);

        void onRecordSelected(AllRecordModel record);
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
