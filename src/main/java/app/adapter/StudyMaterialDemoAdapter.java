package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

// GAP: the study material with demo PDFs (ClickDispatcher 28 and default) is not built yet.
public class StudyMaterialDemoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    public static class DemoViewHolder extends RecyclerView.ViewHolder {
        public StudyMaterialDemoAdapter outer;

        public DemoViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public StudyMaterialDemoAdapter outer;

        public ItemViewHolder(View itemView) {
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
