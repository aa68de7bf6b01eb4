// Stand-in: android-youtube-player core's YouTubePlayerView (not on the class path); bare type so ClickHandler and ViewActionListener compile.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {
    public YouTubePlayerView(Context context) {
        super(context);
    }

    // GAP: switch the player between full screen and its normal size
    public void toggleFullScreen() {
    }
}
