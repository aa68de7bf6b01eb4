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
import app.ui.binding.LiveChatItemBinding;
import android.app.Dialog;

/**
 * The binding's field names do not match their roles in this layout: cardView is the title text,
 * liveChatLayout is the thumbnail, and nameText is the row background.
 */
public final class LiveVideoAdapter extends RecyclerView.Adapter {
    public Dialog dialog;

    public static final class LiveVideoHolder extends RecyclerView.ViewHolder {
        public static final int INIT_FLAG = 0;
        public final LiveVideoAdapter this$0;

        public LiveVideoHolder(LiveVideoAdapter adapter, View itemView) {
            super(itemView);
            this$0 = adapter;
        }
    }
    public Context context;
    public List<LiveVideoModel> videos;
    public LiveVideoAdapter(Context context, List<LiveVideoModel> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.upcomingmycourserow, parent, false);
        return new LiveVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveVideoViewHolder liveVideoViewHolder = (LiveVideoViewHolder) holder;
        LiveVideoModel currentVideo = videos.get(position);

        ((TextView) liveVideoViewHolder.binding.cardView).setText(currentVideo.getTitle());
        // When there is no thumbnail, the image comes from the file link instead.
        if(AppUtils.isNullOrEmpty(currentVideo.getThumbnail())){
            AppUtils.loadFileThumbnail(context, (ImageView) liveVideoViewHolder.binding.liveChatLayout, currentVideo.getFileLink());
        } else {
            AppUtils.loadImage(context, (ImageView) liveVideoViewHolder.binding.liveChatLayout, currentVideo.getThumbnail());
        }
        // Rows alternate colours: even positions get #FCFCFC and odd positions get #F5F5F5.
        // Positions are never negative, so the two cases cover every row.
        if (position % 2 == 0) {
            liveVideoViewHolder.binding.nameText.setBackgroundColor(Color.parseColor("#FCFCFC"));
        } else if (position % 2 == 1) {
            liveVideoViewHolder.binding.nameText.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
        // The date is shown exactly as stored, after the live_at string and a space.
        liveVideoViewHolder.binding.commentText.setText(context.getResources().getString(R.string.live_at) + " " + currentVideo.getDateAndTime());
        liveVideoViewHolder.binding.userImage.setOnClickListener(new ClickHandler(this, 6));

        // A null, "0" or empty link counts as no PDF. The null test comes first so isEmpty is
        // never called on null. A click listener is attached only when a link exists.
        if(currentVideo.getPdfLink() == null || "0".equals(currentVideo.getPdfLink()) || currentVideo.getPdfLink().isEmpty()) {
            ((View) liveVideoViewHolder.binding.timeText).setVisibility(View.INVISIBLE);
        } else {
            ((View) liveVideoViewHolder.binding.timeText).setVisibility(View.INVISIBLE);
            ((View) liveVideoViewHolder.binding.timeText).setOnClickListener(new ActionClickListener2(this, currentVideo, 23));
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
            // The binding is created once per holder from the inflated row, then reused on every
            // bind.
            binding = LiveChatItemBinding.bindYoutube(itemView);
        }
    }

    // GAP: must play the live or recorded class (its file link) in the player.
    public void playVideo(LiveVideoModel video) {
    }

    // GAP: true while the class's course is not bought.
    public boolean isLocked(LiveVideoModel video) {
        return false;
    }

    // GAP: must open the class's PDF in the PDF viewer.
    public void openPdf(LiveVideoModel video) {
    }

    // GAP: true when the class's PDF needs the course bought.
    public boolean isPurchaseRequired(LiveVideoModel video) {
        return false;
    }
}
