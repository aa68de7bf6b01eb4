package com.appx.core.activity;

import androidx.fragment.app.Fragment;

import app.coursedetail.CourseFragment2;

/** Courses without the slider: the Doubts and All Courses tabs (CourseFragment2). */
public class CourseDoubtsActivity extends CourseActivity {
    @Override
    protected Fragment courseScreen() {
        return new CourseFragment2();
    }
}
