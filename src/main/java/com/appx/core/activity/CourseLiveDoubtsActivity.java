package com.appx.core.activity;

// GAP: the live doubts of a course.
public class CourseLiveDoubtsActivity extends CustomAppCompatActivity {
}
