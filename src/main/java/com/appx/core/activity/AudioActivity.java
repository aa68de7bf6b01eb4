package com.appx.core.activity;

import android.os.Bundle;

/** Audio. */
public class AudioActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
