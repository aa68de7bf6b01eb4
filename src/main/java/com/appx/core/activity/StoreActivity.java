package com.appx.core.activity;

import android.view.View;

// GAP: the store screen (reads extras id, is_notification).
public class StoreActivity extends CustomAppCompatActivity {
    public View loadingView;
}
