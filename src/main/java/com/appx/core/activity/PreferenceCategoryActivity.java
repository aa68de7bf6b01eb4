package com.appx.core.activity;

// GAP: the preferred-category picker.
public class PreferenceCategoryActivity extends CustomAppCompatActivity {
}
