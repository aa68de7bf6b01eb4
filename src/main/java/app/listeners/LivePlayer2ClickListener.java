/*
 * Handles taps on the YouTube live player controls by mode: rewind, leave full screen, or forward
 * the tap to the list arrow.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.appx.core.activity.LivePlayer2Activity;
import com.google.android.youtube.player.YouTubePlayer;


public final class LivePlayer2ClickListener implements View.OnClickListener {
    public final int mode;
    public final LivePlayer2Activity activity;

    public LivePlayer2ClickListener(LivePlayer2Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                YouTubePlayer controlDisplayerp = activity.youTubePlayer;
                // With no player yet, the rewind tap does nothing.
                if (controlDisplayerp != null) {
                    // Seek back five seconds
                    int position = controlDisplayerp.getCurrentTimeMillis();
                    // For example, at 12000 ms the player seeks to 7000 ms.
                    activity.youTubePlayer.seekToMillis((position - 5000));
                }
                break;
            case 1:
                activity.isFullScreen = false;
                activity.applyScreenMode();
                break;
            // Other modes reuse the arrow image's own click handling instead of toggling the list
            // here.
            default:
                ((ImageView) activity.binding.controls.contentLayout.arrowImage).callOnClick();
        }
    }
}
