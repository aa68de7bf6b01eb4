package com.appx.core.activity;

import android.os.Bundle;

/** Discussion. */
public class DoubtActivity extends CustomAppCompatActivity {
    public boolean isMyDoubt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMyDoubt = getIntent().getBooleanExtra("isMyDoubt", false);
        showTitle();
    }
}
