/*
 * Shows BlogListFragment as the screen's content through showContent, passing true as its second
 * argument.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.coursedetail.BlogListFragment;

/** Blog: the blog list (BlogListFragment). */
public class BlogActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContent(new BlogListFragment(), true);
    }
}
