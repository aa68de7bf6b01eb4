/*
 * Only calls showTitle after the base setup, with no layout or state of its own.
 */
package com.appx.core.activity;

import android.os.Bundle;

/** QR Code. */
public class QRScannerActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
