package com.appx.core.activity;

import android.os.Bundle;

import live.teachextra.android.R;

/** How to use the app: its tutorial text. */
public class AppTutorialActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_tutorial);
    }
}
