package adapter;


import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

// GAP: the Google Drive course categories; a row's tap (b_2 case 9) opens its sub-categories.
public class GoogleDriveCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CategoryClickListener listener;

    /** The screen that hosts the categories. */
    public interface CategoryClickListener {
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
