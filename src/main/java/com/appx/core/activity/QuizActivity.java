package com.appx.core.activity;

import android.os.Bundle;

/** A quiz. Extras: quiz_title_id, title. */
public class QuizActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        showTitle();
    }
}
