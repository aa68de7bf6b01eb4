package com.appx.core.activity;

import android.os.Bundle;

/** Blog. */
public class BlogActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
