/*
 * Only calls showTitle after the base setup; it sets no layout and keeps no state.
 */
package com.appx.core.activity;

import android.os.Bundle;

/** Previous Year. */
public class PreviousYearsPaperActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
