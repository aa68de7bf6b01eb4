package com.appx.core.activity;

import android.os.Bundle;

/** A course's page. Extras: id, isSpecial. */
public class SliderCourseActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
