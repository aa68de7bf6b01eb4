package com.appx.core.activity;

import android.os.Bundle;

import utils.AppUtils;

/** Courses. */
public class FolderCoursesActivity extends CustomAppCompatActivity {
    /** The course filter that the home tile wrote before opening this screen. */
    public String filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filter = AppUtils.getPreferences(this).getString("NEW_COURSE_FILTER", "");
        showTitle();
    }
}
