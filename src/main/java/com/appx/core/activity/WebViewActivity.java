package com.appx.core.activity;

import android.os.Bundle;
import android.webkit.WebView;

import app.listeners.ViewActionListener;
import live.teachextra.android.R;

/** A web page: the "url" extra in a WebView, with a back button. */
public class WebViewActivity extends CustomAppCompatActivity {
    public static final int WEB_REQUEST = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        this.<WebView>findViewById(R.id.web_view).loadUrl(getIntent().getStringExtra("url"));
        findViewById(R.id.back_button).setOnClickListener(new ViewActionListener(this, 9));
    }
}
