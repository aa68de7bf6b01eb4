package com.appx.core.activity;

import android.os.Bundle;

/** Quiz. */
public class DailyQuizActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
