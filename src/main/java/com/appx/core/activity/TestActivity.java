package com.appx.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.listeners.LongClickListener;
import app.listeners.RemoveFragmentRunnable;
import live.teachextra.android.R;

/**
 * A test: its current part is a fragment in test_fragment_container; back closes it first; long
 * presses do nothing. Opened from the test series list with the series' id and title.
 */
public class TestActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // The test's text can't be long-pressed (no copy or select).
        findViewById(R.id.test_fragment_container).setOnLongClickListener(LongClickListener.TEST_ACTIVITY);
        ((TextView) findViewById(android.R.id.title)).setText(getIntent().getStringExtra("title"));
        if (savedInstanceState == null && getIntent().hasExtra("id")) {
            showTestFragment(new Fragment(R.layout.fragment_test_part));
        }
    }

    public void showTestFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.test_fragment_container, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentById(R.id.test_fragment_container) != null) {
            new Handler(Looper.getMainLooper()).post(new RemoveFragmentRunnable(this));
        } else {
            super.onBackPressed();
        }
    }
}
