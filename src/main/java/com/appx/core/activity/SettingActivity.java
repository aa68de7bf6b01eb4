/*
 * Shows storage settings and, when a user id is stored, a profile fragment given this activity's
 * extras. Both fragments are added only on first creation, because the fragment manager restores
 * them when the activity is recreated. The remote config handlers store the screenshot flag and
 * pin in the shared preferences loaded in onCreate, so they must not run before it.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.coursedetail.ProfileFragment;
import app.coursedetail.StorageSettingsFragment;
import util.SessionManager;
import live.teachextra.android.R;
import utils.AppUtils;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.Toast;
import app.listeners.ViewClickHandler;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Settings: the storage settings and, for a signed-in user, the profile ("showPassword": its security page). */
public class SettingActivity extends CustomAppCompatActivity {

    /**
     * Loaded in onCreate; onRemoteConfigFetched writes to it.
     */
    public SharedPreferences sharedPreferences;
    public int screenShotClickCount = 1;

    /**
     * The remote config arrived: a screenshot code other than 0 allows screenshots, kept with the
     * code (SS_PIN) that the splash screen checks it against, and a dialog says so.
     */
    public void onRemoteConfigFetched(FirebaseRemoteConfig remoteConfig) {
        long code = remoteConfig.getLong("screenshot_enable_code");
        // A code of 0 leaves the stored flags unchanged and only shows a toast.
        if (code == 0) {
            Toast.makeText(this, R.string.screenshot_not_allowed, Toast.LENGTH_SHORT).show();
            return;
        }
        // Both keys go into one edit; apply writes them in the background.
        sharedPreferences.edit().putBoolean("ACTIVATE_SCREENSHOT", true).putLong("SS_PIN", code).apply();
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_screenshot_enabled);
        dialog.findViewById(R.id.ok_button).setOnClickListener(new ViewClickHandler(dialog, 21));
        dialog.show();
    }

    public void onRemoteConfigFailed() {
        Toast.makeText(this, R.string.remote_config_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        sharedPreferences = AppUtils.getPreferences(this);
        findViewById(R.id.app_version).setOnClickListener(new ViewClickHandler(this, 20));
        // On recreation the saved fragments come back on their own, and adding them again would
        // stack new copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.setting_container, new StorageSettingsFragment())
                    .commitNow();
            // Without a stored user id, no profile fragment is added.
            if (new SessionManager(this).getUserId() != null) {
                ProfileFragment profile = new ProfileFragment();
                // Without extras an empty Bundle is used, so the fragment always has arguments.
                profile.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.setting_fragment_container, profile)
                        .commitNow();
            }
        }
    }
}
