package com.appx.core.activity;

import android.os.Bundle;

/** Blogs. */
public class NewBlogActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
