package com.appx.core.activity;

// GAP: the first screen with the login button (c branch 16).
public class OpeningActivity extends CustomAppCompatActivity {
}
