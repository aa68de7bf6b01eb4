package com.appx.core.activity;

import android.os.Bundle;

/** Paid Courses. */
public class CategorizedCourseActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
