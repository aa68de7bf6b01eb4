package com.appx.core.activity;

import android.os.Bundle;

/** Free PDFs. */
public class PDFNotesDynamicActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
