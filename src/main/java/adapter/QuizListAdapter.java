package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;

import com.appx.core.model.AllRecordModel;

import callbacks.VideoRecordListener;

// GAP: the list adapter for QuizList; rows are not bound yet.
public class QuizListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public VideoRecordListener videoListener;
    public SelectionListener selectionListener;

    public interface SelectionListener {
        void onSelected(AllRecordModel record);
    }

    // GAP: whether the record needs a purchase before it opens
    public boolean isLocked(AllRecordModel record) {
        return false;
    }

    // GAP: open the record
    public static void openRecord(QuizListAdapter adapter, AllRecordModel record) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public QuizListAdapter this$0;

        public ViewHolder(QuizListAdapter adapter, View itemView) {
            super(itemView);
            this$0 = adapter;
        }
    }

    public static class QuizViewHolder extends RecyclerView.ViewHolder {
        public QuizListAdapter adapter;

        public QuizViewHolder(QuizListAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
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
