/*
 * Lists live classes by title. Tapping a row builds a new Dialog from dialog_live_video, sets its
 * title, wires its close, play and PDF controls, and shows it. The dialog built last is stored in
 * the public dialog field. The close and play listeners are given this adapter, not the dialog.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveVideoModel;

import java.util.List;

import app.listeners.DialogActionClickListener;
import live.teachextra.android.R;

/**
 * An exam's free live classes: a row shows the class's sheet, whose close (ClickHandler 13) shuts it,
 * Play (DialogActionClickListener 13) opens the live player and PDF (app.adapter.ActionClickListener 13) its PDF.
 */
public class DismissDialogHolder extends RecyclerView.Adapter<DismissDialogHolder.FreeVideoHolder> {
    public Dialog dialog;
    public Context context;
    public Activity activity;
    private final List<LiveVideoModel> videos;

    public DismissDialogHolder(Activity activity, List<LiveVideoModel> videos) {
        this.activity = activity;
        // The activity also serves as the context, and every dialog is built on it; a Dialog needs
        // an Activity context to show a window.
        this.context = activity;
        this.videos = videos;
    }

    /** A free class's row. */
    public static class FreeVideoHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the owning adapter; nothing in this adapter reads it.
         */
        public DismissDialogHolder this$0;

        public FreeVideoHolder(DismissDialogHolder adapter, View itemView) {
            super(itemView);
            this$0 = adapter;
        }
    }

    @Override
    public FreeVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FreeVideoHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false));
    }

    @Override
    public void onBindViewHolder(FreeVideoHolder holder, int position) {
        LiveVideoModel video = videos.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(video.getTitle());
        // A new lambda on every bind captures the class shown now, so recycled rows open the right
        // class.
        holder.itemView.setOnClickListener(v -> {
            // Each tap overwrites the field, so it only ever refers to the most recent dialog.
            dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_live_video);
            ((TextView) dialog.findViewById(R.id.live_video_title)).setText(video.getTitle());
            ImageView close = dialog.findViewById(R.id.live_video_close);
            close.setOnClickListener(new ClickHandler(this, 13));
            // The play listener also gets the close view along with the adapter and the class.
            dialog.findViewById(R.id.live_video_play).setOnClickListener(new DialogActionClickListener(this, video, close, 13));
            // The PDF listener is given the row's holder rather than the adapter.
            dialog.findViewById(R.id.live_video_pdf).setOnClickListener(new ActionClickListener(holder, video, 13));
            dialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
