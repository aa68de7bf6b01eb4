package com.appx.core.activity;

import android.os.Bundle;

import app.coursedetail.CustomDoubtsFragment;

/** Discussion: the doubts (all users', or the user's own with extra isMyDoubt) and the form to ask one. */
public class DoubtActivity extends CustomAppCompatActivity {
    public boolean isMyDoubt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMyDoubt = getIntent().getBooleanExtra("isMyDoubt", false);
        showContent(new CustomDoubtsFragment().newInstance(isMyDoubt, false), true);
    }
}
