package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NoteCategoryModel;

// GAP: the list adapter for NoteCategory; rows are not bound yet.
public class NoteCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public NoteCategoryListener listener;

    public interface NoteCategoryListener {
        void openCategory(NoteCategoryModel category);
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
