package com.appx.core.activity;

import android.os.Bundle;

/** Google Drive Courses. */
public class GoogleDriveCourseActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
