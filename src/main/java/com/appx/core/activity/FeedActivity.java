package com.appx.core.activity;

import android.os.Bundle;

/** Feed. */
public class FeedActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
