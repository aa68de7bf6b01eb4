/*
 * Shows ShortsFragment as the whole screen through showContent, passing true, and does nothing
 * else.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.coursedetail.ShortsFragment;

/** Shorts: the pager of shorts (ShortsFragment). */
public class ShortsActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContent(new ShortsFragment(), true);
    }
}
