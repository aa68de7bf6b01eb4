package com.appx.core.activity;

import android.os.Bundle;

/** Offline Centres. */
public class OfflineCenterActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
