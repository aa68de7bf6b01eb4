package com.appx.core.activity;

// GAP: a full-screen image (extra image) is not built yet
public class FullImageViewActivity extends CustomAppCompatActivity {
}
