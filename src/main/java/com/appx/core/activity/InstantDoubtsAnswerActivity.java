package com.appx.core.activity;

import android.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerView;

// GAP: the instant doubt's video answer (a player in a LinearLayout; ViewClickHandler 10 toggles full screen) is not built yet.
public class InstantDoubtsAnswerActivity extends CustomAppCompatActivity {

    public static final class Binding {
        public PlayerView playerView;
    }

    public Binding binding = new Binding();
    public boolean isFullScreen;
    public ImageView fullScreenButton;
}
