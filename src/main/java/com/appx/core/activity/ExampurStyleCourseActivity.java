package com.appx.core.activity;

import android.os.Bundle;

/** Courses. */
public class ExampurStyleCourseActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
