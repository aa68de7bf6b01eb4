package com.appx.core.activity;

// GAP: the free classes of an exam (extras examid, examName); the screen is empty for now.
public class FreeCourseActivity extends CustomAppCompatActivity {
}
