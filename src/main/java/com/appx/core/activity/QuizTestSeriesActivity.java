package com.appx.core.activity;

import android.os.Bundle;

/** Free Weekly Tests. */
public class QuizTestSeriesActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
