/*
 * Opens a screen that, beyond the base activity's setup, only shows its title.
 */
package com.appx.core.activity;

import android.os.Bundle;

/** Timetable. */
public class TableActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
