package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

// GAP: the exam category chips (ClickDispatcher 4 switches the pager) are not built yet.
public class ExamCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Listener listener;

    public interface Listener {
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
