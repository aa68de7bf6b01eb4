package com.appx.core.activity;

// GAP: the special-video watch screen (storage permission asked with storagePermissionCode).
public class EPSpecialWatchActivity extends CustomAppCompatActivity {
    public int storagePermissionCode = 101;
}
