package com.appx.core.activity;

import android.os.Bundle;
import android.webkit.WebView;

/** A counselling's page (extra "url") in a web view. */
public class CounsellingWebViewActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        setContentView(web);
        web.loadUrl(getIntent().getStringExtra("url"));
    }
}
