package com.appx.core.activity;

import android.os.Bundle;

/** The free classes of an exam (extras examid, examName), titled with the exam's name; its subjects are FreeCourseAdapter's list. */
public class FreeCourseActivity extends CustomAppCompatActivity {
    public String examId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        examId = getIntent().getStringExtra("examid");
        setTitle(getIntent().getStringExtra("examName"));
        showTitle();
    }
}
