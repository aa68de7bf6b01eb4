/*
 * Inflates the opening layout and gives each of its three buttons a click listener built from this
 * activity and a numeric code; the screen keeps no state of its own.
 */
package com.appx.core.activity;

import android.os.Bundle;

import com.amplifyframework.devmenu.ScreenClickHandler;

import app.listeners.ViewClickHandler;
import live.teachextra.android.R;

/** The first screen after onboarding: login (ScreenClickHandler branch 16) a call button (ViewClickHandler 17) and sign-up (ClickHandler 15). */
public class OpeningActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);
        findViewById(R.id.login_button).setOnClickListener(new ScreenClickHandler(this, 16));
        findViewById(R.id.call_button).setOnClickListener(new ViewClickHandler(this, 17));
        findViewById(R.id.sign_up_button).setOnClickListener(new app.listeners.ClickHandler(this, 15));
    }
}
