/*
 * Shows recorded classes from items in item_recorded_class rows, where a row tap goes to
 * ClickDispatcher case 11. The download button builds a fresh options dialog on each tap and hands
 * its controls to numbered listener classes along with this adapter, the record and the close
 * image. startDownload adds a record to DownloadManager's static queue and, when asked, opens
 * VideoDownloadActivity with the record as the "video" extra. The caller must set context before a
 * download button is tapped or startDownload runs with show true, because both paths use it.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.AllRecordModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.DownloadListener;
import app.listeners.ClickDispatcher;
import app.listeners.DialogActionClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.ViewActionListener;
import live.teachextra.android.R;

/**
 * A course's recorded classes with their quizzes: a row attempts its quiz (ClickDispatcher 11); its Download
 * shows the options dialog: Download (MultiActionClickListener 10), Save (DialogActionClickListener 9), close
 * (ViewActionListener 12).
 */
public class QuizAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public Dialog dialog;
    public QuizListener listener;
    public final DownloadManager downloadManager = new DownloadManager();
    public final List<AllRecordModel> items = new ArrayList<>();

    public interface QuizListener extends DownloadListener {
        void attemptTest(String quizTitleId, boolean fromList);
    }

    /**
     * The queue is static, so every DownloadManager, and so every QuizAdapter, adds to one shared
     * list that lasts as long as the process.
     */
    public static final class DownloadManager {
        /** The records queued for download, newest last; the download screen opened without a video shows the last. */
        public static final List<AllRecordModel> queue = new ArrayList<>();

        public void addDownload(AllRecordModel record) {
            queue.add(record);
        }
    }

    /** Queues the record and, with show, opens its download screen (its links: high and low quality). */
    public void startDownload(AllRecordModel record, String link, String link2, boolean show) {
        // The record is queued whether or not the download screen is opened.
        downloadManager.addDownload(record);
        if (show) {
            // The Intent starts from the caller-set context, and putExtra with an object needs
            // AllRecordModel to be Serializable or Parcelable.
            context.startActivity(new Intent(context, VideoDownloadActivity.class).putExtra("video", record));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recorded_class, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllRecordModel record = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(record.getTitle());
        holder.itemView.setOnClickListener(new ClickDispatcher(this, record, 11));
        holder.itemView.findViewById(R.id.download_button).setOnClickListener(v -> {
            // The dialog field is reassigned on every tap, so it refers to the most recently
            // opened options dialog.
            dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_class_options);
            ImageView close = dialog.findViewById(R.id.close_options);
            close.setOnClickListener(new ViewActionListener(this, 12));
            dialog.findViewById(R.id.option_one).setOnClickListener(new MultiActionClickListener(this, record, close, 10));
            ((TextView) dialog.findViewById(R.id.option_one)).setText(R.string.download);
            TextView save = dialog.findViewById(R.id.option_two);
            save.setText(R.string.save_offline);
            // option_two is made visible here, so its visibility in the layout does not matter.
            save.setVisibility(View.VISIBLE);
            save.setOnClickListener(new DialogActionClickListener(record, close, this, 9));
            dialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
