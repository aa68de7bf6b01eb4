package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.listeners.MarketRedirectListener;
import live.teachextra.android.R;

/** Asks the user to update the app from the store: update opens the store listing; either answer closes the screen. */
public class CheckActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
        new AlertDialog.Builder(this)
                .setTitle(R.string.update_title)
                .setMessage(R.string.update_message)
                .setCancelable(false)
                .setPositiveButton(R.string.update, new MarketRedirectListener(this, 1))
                .setNegativeButton(R.string.not_now, new MarketRedirectListener(this, 0))
                .show();
    }
}
