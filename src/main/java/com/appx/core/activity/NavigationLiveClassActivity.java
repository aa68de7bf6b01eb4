package com.appx.core.activity;

import android.os.Bundle;

/** Youtube Class. */
public class NavigationLiveClassActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
