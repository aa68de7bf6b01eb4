/*
 * Once the media player is ready, hides the progress bar and thumbnail, starts playback and scales
 * the VideoView to the video's shape.
 */
package app.adapter;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import playback.VideoPlayerBinding;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayerBinding binding;

    public VideoPreparedListener(VideoPlayerBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        VideoPlayerBinding binding = this.binding;
        ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
        ((ImageView) binding.thumbnail).setVisibility(View.GONE);
        player.start();
        // Scale the view so that it matches the video's aspect ratio
        float videoRatio = (float) player.getVideoWidth() / player.getVideoHeight();
        float screenRatio = (float) ((VideoView) binding.videoView).getWidth() / ((VideoView) binding.videoView).getHeight();
        // A 1920×1080 video (ratio 1.78) in a 1080×1080 view (1.0) gives scale 1.78, so the view
        // is stretched in width. A square video in a 1.78 view gives 0.56, so the height is scaled
        // by 1.78. A zero height yields Infinity or NaN in float math, not an exception.
        float scale = videoRatio / screenRatio;
        if (scale >= 1.0F) {
            ((VideoView) binding.videoView).setScaleX(scale);
        } else {
            ((VideoView) binding.videoView).setScaleY(1.0F / scale);
        }
    }
}
