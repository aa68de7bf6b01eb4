package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.appx.core.activity.LivePlayer2Activity;

import v1.ContentBinding;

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
                // The player may not exist yet, and taps made before it does are ignored.
                com.google.android.youtube.player.a_2 controlDisplayerp = activity.youTubePlayer;
                if (controlDisplayerp != null) {
                    // Seek back five seconds
                    int position = ((com.google.android.youtube.player.internal.k_2) controlDisplayerp).a();
                    ((com.google.android.youtube.player.internal.k_2) activity.youTubePlayer).d((position - 5000));
                }
                break;
            case 1:
                activity.isFullScreen = false;
                activity.applyScreenMode();
                break;
            // Forwards to the arrow image's own click listener, so this control reuses that
            // toggle. callOnClick does nothing if no listener is set.
            default:
                ((ImageView) ((ContentBinding) activity.binding.controls.contentLayout).arrowImage).callOnClick();
        }
    }
}
