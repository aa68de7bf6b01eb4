package com.appx.core.activity;

import android.os.Bundle;

/** Current Affairs. */
public class CurrentAffairsActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
