package com.appx.core.activity;

import android.os.Bundle;
import android.webkit.WebView;

/** A web page: the "url" extra in a WebView. */
public class WebViewActivity extends CustomAppCompatActivity {
    public static final int WEB_REQUEST = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        setContentView(web);
        web.loadUrl(getIntent().getStringExtra("url"));
    }
}
