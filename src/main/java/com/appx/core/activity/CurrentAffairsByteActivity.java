/*
 * Shows only the screen's title, centred, as its whole content.
 */
package com.appx.core.activity;

import android.os.Bundle;

/** Bytes. */
public class CurrentAffairsByteActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
