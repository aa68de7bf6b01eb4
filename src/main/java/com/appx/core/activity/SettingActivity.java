package com.appx.core.activity;

import android.os.Bundle;

import app.coursedetail.StorageSettingsFragment;
import live.teachextra.android.R;
import utils.AppUtils;
import android.content.SharedPreferences;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Settings: the storage settings. */
public class SettingActivity extends CustomAppCompatActivity {

    public SharedPreferences sharedPreferences;
    public int screenShotClickCount = 1;

    // GAP: the remote config arrived: must allow screenshots (ACTIVATE_SCREENSHOT) when it says so.
    public void onRemoteConfigFetched(FirebaseRemoteConfig remoteConfig) {
    }

    // GAP: the remote config fetch failed: must tell the user.
    public void onRemoteConfigFailed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        sharedPreferences = AppUtils.getPreferences(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.setting_container, new StorageSettingsFragment())
                    .commitNow();
        }
    }
}
