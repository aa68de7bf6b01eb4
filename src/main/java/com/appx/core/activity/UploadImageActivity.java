package com.appx.core.activity;

import android.os.Bundle;

/** Instant Doubts. */
public class UploadImageActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
