/*
 * Shows only the screen's title through showTitle, with no content of its own.
 */
package com.appx.core.activity;

import android.os.Bundle;

/** External Books. */
public class ExternalBookActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
