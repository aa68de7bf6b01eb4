package com.appx.core.activity;

import android.os.Bundle;

/** My TimeTable. */
public class TimeTableVideoActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
