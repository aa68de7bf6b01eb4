package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;

import app.callbacks.DownloadListener;

// GAP: the quiz and recorded-video list; rows are not bound yet.
public class QuizAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public Dialog dialog;
    public QuizListener listener;
    public final DownloadManager downloadManager = new DownloadManager();

    public interface QuizListener extends DownloadListener {
        void attemptTest(String quizTitleId, boolean fromList);
    }

    public static final class DownloadManager {
        // GAP: queue the record's video for download
        public void addDownload(AllRecordModel record) {
        }
    }

    // GAP: download the record's files
    public void startDownload(AllRecordModel record, String link, String link2, boolean show) {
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
