package com.appx.core.activity;

// GAP: the downloads screen; extra "tab" picks the tab it opens on (1: PDFs).
public class DownloadsActivity extends CustomAppCompatActivity {
}
