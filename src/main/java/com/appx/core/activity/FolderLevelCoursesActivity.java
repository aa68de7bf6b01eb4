package com.appx.core.activity;

import android.os.Bundle;

/** Folder Level Courses. */
public class FolderLevelCoursesActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
