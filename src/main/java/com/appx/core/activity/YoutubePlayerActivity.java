package com.appx.core.activity;

import android.os.Bundle;

/** Video. */
public class YoutubePlayerActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
