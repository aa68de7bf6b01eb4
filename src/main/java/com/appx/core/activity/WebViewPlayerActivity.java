/*
 * Plays the "url" extra in a WebView under the "title" extra, and can save that same URL to the
 * app's Movies folder through VideoDownloadActivity.save. onRequestPermissionsResult calls
 * startDownload once the request made with STORAGE_REQUEST_CODE is granted.
 */
package com.appx.core.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;

import app.listeners.ViewActionListener;
import live.teachextra.android.R;

/** A class's video in a web view (extras url, title), with Download (ViewActionListener 10). */
public class WebViewPlayerActivity extends CustomAppCompatActivity {
    public static final int STORAGE_REQUEST_CODE = 10001;
    /**
     * Suffix of the saved file's name; while it is null, the name becomes "Title-null.mp4".
     */
    public String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_player);
        setTitle(getIntent().getStringExtra("title"));
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
        findViewById(R.id.download_button).setOnClickListener(new ViewActionListener(this, 10));
    }

    /** Downloads the played video into the app's Movies folder. */
    public void startDownload() {
        // getTitle() returns the title set from the extra in onCreate, so the file is named after
        // the video.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), getTitle() + "-" + type + ".mp4");
        VideoDownloadActivity.save(this, getIntent().getStringExtra("url"), () -> new FileOutputStream(file), file.getName());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, hence the length check. Only
        // the first result is checked.
        if (requestCode == STORAGE_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDownload();
        }
    }
}
