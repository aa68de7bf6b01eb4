/*
 * Opens a screen that, beyond the base activity's setup, only shows its title.
 */
package com.appx.core.activity;

import android.os.Bundle;

/** Syllabus. */
public class SyllabusActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
