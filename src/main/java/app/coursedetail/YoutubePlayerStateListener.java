package app.coursedetail;

import android.view.View;

/**
 * Shows the demo's play button when the video is paused or stopped and hides it while it plays;
 * buffering and seeking do nothing.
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
