package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.activity.CounsellingActivity;

// GAP: the counselling list (a tap opens the payment sheet, ClickDispatcher 2) is not built yet.
public class CounsellingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CounsellingActivity activity;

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
