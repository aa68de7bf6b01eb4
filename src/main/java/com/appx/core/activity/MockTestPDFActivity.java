/*
 * Creates a screen that only shows its title through the base class's showTitle.
 */
package com.appx.core.activity;

import android.os.Bundle;

/** Mock Test PDF. */
public class MockTestPDFActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
