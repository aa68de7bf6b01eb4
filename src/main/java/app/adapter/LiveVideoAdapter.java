/*
 * Lists live classes as rows with a title, a thumbnail, a start time, a video button and an
 * optional PDF button, and opens a sheet per class with play and PDF actions. onBindViewHolder
 * fills each row and passes the adapter and the class to click handlers. playVideo creates the
 * sheet and stores it in dialog, and openPdf reads that sheet, so openPdf works only after
 * playVideo has run. isPurchased, set from outside, decides isLocked and isPurchaseRequired for
 * every class alike.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveVideoModel;

import java.util.List;

import utils.AppUtils;
import live.teachextra.android.R;
import app.listeners.ActionClickListener2;
import app.listeners.ClickDispatcher;
import app.listeners.DialogActionClickListener;
import app.listeners.ViewActionListener;
import app.ui.binding.LiveChatItemBinding;
import android.app.Dialog;

/**
 * The binding's field names do not match their roles in this layout: cardView is the title text,
 * userImage is the thumbnail, liveChatLayout is the row, nameText is the PDF button and timeText the video button.
 */
public final class LiveVideoAdapter extends RecyclerView.Adapter {
    /**
     * Holds the latest sheet from playVideo; it is null until the first call, and each call
     * replaces it.
     */
    public Dialog dialog;

    public static final class LiveVideoHolder extends RecyclerView.ViewHolder {
        /**
         * Lets a plain row or sheet view be passed where a holder linked to this adapter is
         * needed.
         */
        public final LiveVideoAdapter this$0;

        public LiveVideoHolder(LiveVideoAdapter adapter, View itemView) {
            super(itemView);
            this$0 = adapter;
        }
    }
    public Context context;
    /**
     * The list is kept by reference, so changes the caller makes appear once the adapter is
     * notified.
     */
    public List<LiveVideoModel> videos;
    public LiveVideoAdapter(Context context, List<LiveVideoModel> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever the viewType.
        View view = LayoutInflater.from(context).inflate(R.layout.upcomingmycourserow, parent, false);
        return new LiveVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveVideoViewHolder liveVideoViewHolder = (LiveVideoViewHolder) holder;
        LiveVideoModel currentVideo = videos.get(position);

        ((TextView) liveVideoViewHolder.binding.cardView).setText(currentVideo.getTitle());
        // Without a thumbnail URL, a preview is made from the file link instead.
        if(AppUtils.isNullOrEmpty(currentVideo.getThumbnail())){
            AppUtils.loadFileThumbnail(context, (ImageView) liveVideoViewHolder.binding.userImage, currentVideo.getFileLink());
        } else {
            AppUtils.loadImage(context, (ImageView) liveVideoViewHolder.binding.userImage, currentVideo.getThumbnail());
        }
        // Rows alternate their background by position parity, with even positions lighter. Since
        // position is never negative, one branch always runs, which also resets a recycled row's
        // colour.
        if (position % 2 == 0) {
            liveVideoViewHolder.binding.liveChatLayout.setBackgroundColor(Color.parseColor("#FCFCFC"));
        } else if (position % 2 == 1) {
            liveVideoViewHolder.binding.liveChatLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
        // The start text is the live_at string, a space, and getDateAndTime as given.
        liveVideoViewHolder.binding.commentText.setText(context.getResources().getString(R.string.live_at) + " " + currentVideo.getDateAndTime());
        ((View) liveVideoViewHolder.binding.timeText).setOnClickListener(new ClickHandler(this, 6));
        liveVideoViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, currentVideo, 5));

        // The null check comes first, so isEmpty is never called on null, and a link of "0" also
        // counts as none. INVISIBLE keeps the button's space in the row, and the VISIBLE branch
        // restores a recycled row that had been hidden.
        if(currentVideo.getPdfLink() == null || "0".equals(currentVideo.getPdfLink()) || currentVideo.getPdfLink().isEmpty()) {
            liveVideoViewHolder.binding.nameText.setVisibility(View.INVISIBLE);
        } else {
            liveVideoViewHolder.binding.nameText.setVisibility(View.VISIBLE);
            liveVideoViewHolder.binding.nameText.setOnClickListener(new ActionClickListener2(this, currentVideo, 23));
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        public LiveChatItemBinding binding;

        public LiveVideoViewHolder(View itemView) {
            super(itemView);
            // The binding is built once per holder and reused whenever the row is recycled.
            binding = LiveChatItemBinding.bindYoutube(itemView);
        }
    }

    /** The host's "isPurchased" extra: "1" when the user has bought the course. */
    public String isPurchased;

    /** A sheet with the class's title: Play opens its player, PDF its PDF, More notes (when it has them) its second PDF, the close icon shuts it. */
    public void playVideo(LiveVideoModel video) {
        // A new Dialog is made on each call and replaces the stored one.
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_live_video);
        ((TextView) dialog.findViewById(R.id.live_video_title)).setText(video.getTitle());
        ImageView close = dialog.findViewById(R.id.live_video_close);
        close.setOnClickListener(new ViewActionListener(this, 23));
        // The play handler also receives the close icon.
        dialog.findViewById(R.id.live_video_play).setOnClickListener(new DialogActionClickListener(this, video, close, 8));
        dialog.findViewById(R.id.live_video_pdf).setOnClickListener(new ActionClickListener2(this, video, 9));
        View notes = dialog.findViewById(R.id.live_video_pdf2);
        // The notes button is only ever made visible here. When pdfLink2 is empty it keeps the
        // layout's own visibility, and its listener is attached either way.
        if (!AppUtils.isNullOrEmpty(video.getPdfLink2())) notes.setVisibility(View.VISIBLE);
        notes.setOnClickListener(new app.listeners.ActionClickListener(new LiveVideoHolder(this, notes), video, 29));
        dialog.show();
    }

    public boolean isLocked(LiveVideoModel video) {
        // The class passed in is ignored: every class is locked unless isPurchased is exactly "1",
        // including when isPurchased is null.
        return !"1".equals(isPurchased);
    }

    /** The PDF viewer, through the sheet's holder. */
    public void openPdf(LiveVideoModel video) {
        // Reads the sheet made by playVideo; without an earlier playVideo call, dialog is null and
        // this throws NullPointerException.
        View sheet = dialog.findViewById(R.id.live_video_pdf);
        // The handler is called directly, as if the sheet's PDF button had been tapped.
        new ActionClickListener(new LiveVideoHolder(this, sheet), video, 7).onClick(sheet);
    }

    public boolean isPurchaseRequired(LiveVideoModel video) {
        // Gives the same answer as isLocked for every class.
        return isLocked(video);
    }
}
