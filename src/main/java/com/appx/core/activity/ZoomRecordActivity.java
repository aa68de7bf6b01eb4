package com.appx.core.activity;

import android.os.Bundle;

/** Live Classes. */
public class ZoomRecordActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
