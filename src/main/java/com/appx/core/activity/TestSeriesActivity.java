package com.appx.core.activity;

import android.os.Bundle;

/** Test Series. */
public class TestSeriesActivity extends CustomAppCompatActivity {
    public boolean isCtet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCtet = getIntent().getBooleanExtra("CTET", false);
        showTitle();
    }
}
