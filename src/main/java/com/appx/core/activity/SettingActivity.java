package com.appx.core.activity;

import android.os.Bundle;

import app.coursedetail.StorageSettingsFragment;
import live.teachextra.android.R;

/** Settings: the storage settings. */
public class SettingActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.setting_container, new StorageSettingsFragment())
                    .commitNow();
        }
    }
}
