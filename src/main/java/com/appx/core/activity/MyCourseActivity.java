package com.appx.core.activity;

import android.os.Bundle;

/** A bought or free course (extras courseid, testid, isPurchased). */
public class MyCourseActivity extends CustomAppCompatActivity {
    public String courseId;
    public String testId;
    public String isPurchased;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseid");
        testId = getIntent().getStringExtra("testid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        showTitle();
    }
}
