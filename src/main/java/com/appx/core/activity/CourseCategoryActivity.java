package com.appx.core.activity;

import android.os.Bundle;

import fragment.CourseCategoryFragment;
import live.teachextra.android.R;

/** Course Categories (drawer row): CourseCategoryFragment in R.id.layout; a category opens its sub-categories there. */
public class CourseCategoryActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_drive_course);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.layout, new CourseCategoryFragment()).commit();
        }
    }
}
