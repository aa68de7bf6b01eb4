package playback;

import android.view.View;

/** Views of an inline video row: the video, its thumbnail and the loading indicator. */
public final class VideoPlayerBinding {
    public final View videoView;
    public final View thumbnail;
    public final View progressBar;

    public VideoPlayerBinding(View videoView, View thumbnail, View progressBar) {
        this.videoView = videoView;
        this.thumbnail = thumbnail;
        this.progressBar = progressBar;
    }
}
