package com.appx.core.activity;

import android.os.Bundle;

/** Special Class. */
public class SpecialClassActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
