package com.appx.core.activity;

// GAP: the video-doubt player (full-screen toggle, rating dialog).
public class VideoDoubtPlayerActivity extends CustomAppCompatActivity {
    public static final int ORIENTATION_REQUEST = 0;
    public boolean isFullScreen;
}
