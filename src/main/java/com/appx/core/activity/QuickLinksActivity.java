package com.appx.core.activity;

import android.os.Bundle;

/** Quick Links. */
public class QuickLinksActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
