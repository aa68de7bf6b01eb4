package com.appx.core.activity;

import android.os.Bundle;

/** Courses. */
public class CourseActivity extends CustomAppCompatActivity {
    public boolean isPaidFreeCourse;
    public String filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPaidFreeCourse = getIntent().getBooleanExtra("is_paid_free_course", false);
        filter = getIntent().getStringExtra("filter");
        showTitle();
    }
}
