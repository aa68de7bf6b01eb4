/*
 * Makes a bare ImageView the whole content view and lets AppUtils.loadImage fill it from the
 * intent's image extra.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import utils.AppUtils;

/** An image (extra "image") on the whole screen. */
public class FullImageViewActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        setContentView(image);
        AppUtils.loadImage(this, image, getIntent().getStringExtra("image"));
    }
}
