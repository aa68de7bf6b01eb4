package com.appx.core.activity;

import app.ui.binding.NotesHolder;

// GAP: the YouTube player screen with notes.
public class YoutubePlayer2Activity extends CustomAppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public NotesHolder binding;
}
