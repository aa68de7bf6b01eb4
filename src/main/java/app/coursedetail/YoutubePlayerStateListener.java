package app.coursedetail;

import android.view.View;

/**
 * Shows indicatorView on c0 and l and hides it on P2; L3 and c2 do nothing.
 */
public final class YoutubePlayerStateListener implements com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener {
    public final FolderCourseDetailFragment owner;

    @Override
    public final void onBuffering(boolean buffering) {
    }

    @Override
    public final void onPlaying() {
        owner.binding.playVideo.setVisibility(View.GONE);
    }

    @Override
    public final void onPaused() {
        owner.binding.playVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSeekTo(int millis) {
    }

    @Override
    public final void onStopped() {
        owner.binding.playVideo.setVisibility(View.VISIBLE);
    }

    public YoutubePlayerStateListener(final FolderCourseDetailFragment owner) {
        this.owner = owner;
    }
}
