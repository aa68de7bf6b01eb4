package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.model.FacultyDataModel;

/** A faculty member's screen (extra "faculty"), titled with the name. */
public class FacultyActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(((FacultyDataModel) getIntent().getSerializableExtra("faculty")).getName());
        showTitle();
    }
}
