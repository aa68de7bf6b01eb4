package com.appx.core.activity;

import android.os.Bundle;

import app.coursedetail.ProfileFragment;
import app.coursedetail.StorageSettingsFragment;
import util.SessionManager;
import live.teachextra.android.R;
import utils.AppUtils;
import android.content.SharedPreferences;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Settings: the storage settings and, for a signed-in user, the profile ("showPassword": its security page). */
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
            if (new SessionManager(this).getUserId() != null) {
                ProfileFragment profile = new ProfileFragment();
                profile.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.setting_fragment_container, profile)
                        .commitNow();
            }
        }
    }
}
