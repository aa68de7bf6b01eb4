package com.appx.core.activity;

import android.os.Bundle;

/** Job Notification. */
public class JobAlertActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
