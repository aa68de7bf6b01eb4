/*
 * Sets up the base activity and shows the screen's title, nothing more.
 */
package com.appx.core.activity;

import android.os.Bundle;

/** Video Doubts. */
public class VideoDoubtActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
