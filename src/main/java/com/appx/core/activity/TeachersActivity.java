package com.appx.core.activity;

import android.os.Bundle;

/** Teachers. */
public class TeachersActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
