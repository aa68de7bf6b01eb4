package com.appx.core.activity;

import android.os.Bundle;

/** Counselling. */
public class CounsellingActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
