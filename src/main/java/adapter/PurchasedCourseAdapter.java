package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;

// GAP: the list adapter for PurchasedCourse; rows are not bound yet.
public class PurchasedCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public Object listener;

    public static final class RowBinding {
        public final View rootLayout;

        public RowBinding(View rootLayout) {
            this.rootLayout = rootLayout;
        }
    }

    public static class PurchaseViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        public PurchaseViewHolder(View itemView) {
            super(itemView);
            binding = new RowBinding(itemView);
        }
    }

    public static class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            binding = new RowBinding(itemView);
        }
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        public ProductViewHolder(View itemView) {
            super(itemView);
            binding = new RowBinding(itemView);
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
