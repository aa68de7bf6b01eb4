// Stand-in: android-youtube-player core's YouTubePlayerView (the served 11.x lacks toggleFullScreen); it plays nothing.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {
    private int normalHeight;
    private boolean fullScreen;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Switches the player between full screen (its height fills the parent) and its normal size. */
    public void toggleFullScreen() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (!fullScreen) normalHeight = params.height;
        fullScreen = !fullScreen;
        params.height = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : normalHeight;
        setLayoutParams(params);
    }
}
