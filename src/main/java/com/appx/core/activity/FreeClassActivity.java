package com.appx.core.activity;

import android.os.Bundle;

/** Free Classes. */
public class FreeClassActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
