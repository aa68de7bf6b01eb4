package com.appx.core.activity;

import android.os.Bundle;

import com.amplifyframework.devmenu.ScreenClickHandler;

import app.listeners.ClickHandler;
import live.teachextra.android.R;

/** Preferred categories (drawer row): its page and its heading take taps without acting (ClickHandler 17, ScreenClickHandler 19). */
public class PreferenceCategoryActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference_category);
        findViewById(R.id.preference_root).setOnClickListener(new ClickHandler(this, 17));
        findViewById(R.id.preference_title).setOnClickListener(new ScreenClickHandler(this, 19));
    }
}
