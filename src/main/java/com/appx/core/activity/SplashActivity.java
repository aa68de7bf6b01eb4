package com.appx.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.listeners.FailureDispatcher;
import app.listeners.ScreenshotCheckCallback;
import live.teachextra.android.R;
import utils.AppUtils;

/**
 * The launcher. Where screenshots are allowed (ACTIVATE_SCREENSHOT), it first checks the remote
 * screenshot code against the stored pin (ScreenshotCheckCallback; a failed fetch says so), then
 * opens the home screen, unless the check restarted the app.
 */
public class SplashActivity extends CustomAppCompatActivity {

    public static final int REQUEST_CODE = 1001;

    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        sharedPreferences = AppUtils.getPreferences(this);
        if (sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            remoteConfig.fetchAndActivate()
                    .addOnSuccessListener(new ScreenshotCheckCallback(this, remoteConfig))
                    .addOnFailureListener(new FailureDispatcher(this, 0))
                    .addOnCompleteListener(task -> openHome());
        } else {
            openHome();
        }
    }

    private void openHome() {
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public void closeActivity() {
        finish();
    }
}
