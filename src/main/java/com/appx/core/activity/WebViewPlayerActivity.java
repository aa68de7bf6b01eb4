package com.appx.core.activity;

// GAP: the web-view player screen.
public class WebViewPlayerActivity extends CustomAppCompatActivity {
    public static final int STORAGE_REQUEST_CODE = 10001;
    public String type;

    // GAP: download the played file
    public void startDownload() {
    }
}
