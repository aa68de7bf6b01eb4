package com.appx.core.activity;

// GAP: the counselling page (extra "url") in a web view is not built yet.
public class CounsellingWebViewActivity extends CustomAppCompatActivity {
}
