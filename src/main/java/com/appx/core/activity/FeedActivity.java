/*
 * Hosts FeedFragment through showContent, with the title shown because the second argument is
 * true.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.coursedetail.FeedFragment;

/** Feed: the app's feed posts (FeedFragment). */
public class FeedActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContent(new FeedFragment(), true);
    }
}
