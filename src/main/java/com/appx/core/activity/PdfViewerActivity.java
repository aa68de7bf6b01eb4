package com.appx.core.activity;

import android.os.Bundle;

/** PDF. */
public class PdfViewerActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
