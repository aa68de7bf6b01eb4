package com.appx.core.activity;

import android.os.Bundle;

/** Pen Drive Courses. */
public class HomeStoreActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
