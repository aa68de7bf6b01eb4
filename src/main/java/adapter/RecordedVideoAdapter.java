package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;

import callbacks.VideoRecordListener;

// GAP: the list adapter for RecordedVideo; rows are not bound yet.
public class RecordedVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public VideoRecordListener videoListener;
    public QuizListAdapter.SelectionListener selectionListener;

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
