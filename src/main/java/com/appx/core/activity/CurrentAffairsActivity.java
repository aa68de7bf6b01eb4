package com.appx.core.activity;

import android.os.Bundle;

import app.coursedetail.CurrentAffairsFragment;

/** Current Affairs: the current-affairs tabs (CurrentAffairsFragment, which shows its own header). */
public class CurrentAffairsActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContent(new CurrentAffairsFragment(), false);
    }
}
