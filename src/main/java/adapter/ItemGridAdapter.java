package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AppCategoryDataModel;

// GAP: a grid of selectable items; a row's tap (b_2 case 27) hands its id on.
public class ItemGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ItemListener listener;

    public interface ItemListener {
        void onItemSelected(String id);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppCategoryDataModel item;

        public ViewHolder(View itemView) {
            super(itemView);
        }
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
