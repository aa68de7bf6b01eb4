package com.appx.core.activity;

import android.os.Bundle;

/** Shorts. */
public class ShortsActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
