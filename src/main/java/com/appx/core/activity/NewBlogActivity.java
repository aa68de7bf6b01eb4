package com.appx.core.activity;

import android.os.Bundle;

import app.coursedetail.BlogsFragment;

/** Blogs: the blog list (BlogsFragment, which shows its own header). */
public class NewBlogActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContent(new BlogsFragment(), false);
    }
}
