package com.appx.core.activity;

/** The sign-up screen that sign-in opens: this app signs users up with the extra fields. */
public class SignUpActivity extends SignUpWithExtraFieldsActivity {
}
