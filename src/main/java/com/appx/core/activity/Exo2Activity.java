package com.appx.core.activity;

import android.view.View;
import android.widget.ImageView;

// GAP: the ExoPlayer screen whose full-screen button (c branch 7) toggles the player's size.
public class Exo2Activity extends CustomAppCompatActivity {

    public static final class Binding {
        public View playerView;
    }

    public Binding binding = new Binding();
    public boolean isFullScreen;
    public ImageView fullScreenBtn;
}
