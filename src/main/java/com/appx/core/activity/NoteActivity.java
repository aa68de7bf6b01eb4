package com.appx.core.activity;

import android.os.Bundle;

/** Notes. */
public class NoteActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
