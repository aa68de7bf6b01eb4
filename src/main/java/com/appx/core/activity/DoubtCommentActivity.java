package com.appx.core.activity;

// GAP: the comments of the doubt saved under pref "DOUBT", with a form to add one.
public class DoubtCommentActivity extends CustomAppCompatActivity {
}
