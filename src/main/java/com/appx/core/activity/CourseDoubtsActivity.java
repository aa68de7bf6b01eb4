package com.appx.core.activity;

import androidx.fragment.app.Fragment;

import app.coursedetail.CourseDoubtsFragment;

/** Courses without the slider: the Doubts and All Courses tabs (CourseDoubtsFragment). */
public class CourseDoubtsActivity extends CourseActivity {
    @Override
    protected Fragment courseScreen() {
        return new CourseDoubtsFragment();
    }
}
