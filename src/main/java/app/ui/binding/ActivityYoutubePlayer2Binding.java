package app.ui.binding;

import android.view.View;

/** YoutubePlayer2Activity's views: the player, and the Full screen button that app.adapter.ClickHandler 4 taps. */
public final class ActivityYoutubePlayer2Binding {
    public View playerView;
    public final View text;

    public ActivityYoutubePlayer2Binding(View text) {
        this.text = text;
    }
}
