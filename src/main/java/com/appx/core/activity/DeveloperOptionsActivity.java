/*
 * Gathers five figures about this device and install (SDK level, the app's version code, screen
 * width and height in dp, and how many saved preference entries there are) and pairs each with a
 * string label. It fills two parallel lists, labels and numbers, so that index i of one matches
 * index i of the other. Both lists go to a DeveloperOptionAdapter shown in a vertical
 * RecyclerView.
 */
package com.appx.core.activity;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.DeveloperOptionAdapter;
import live.teachextra.android.R;
import utils.AppUtils;

/** Developer options: numbered rows "n. label - number" about this device and install. */
public class DeveloperOptionsActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer_options);
        // labels and numbers must grow in step, because each label is added right before its
        // number; adding to only one would shift every later row.
        List<String> labels = new ArrayList<>();
        List<Integer> numbers = new ArrayList<>();
        Configuration configuration = getResources().getConfiguration();
        labels.add(getString(R.string.dev_android_sdk));
        numbers.add(Build.VERSION.SDK_INT);
        labels.add(getString(R.string.dev_version_code));
        // This is 0 when the package lookup fails, so the row still appears.
        numbers.add(versionCode());
        labels.add(getString(R.string.dev_screen_width));
        numbers.add(configuration.screenWidthDp);
        labels.add(getString(R.string.dev_screen_height));
        numbers.add(configuration.screenHeightDp);
        labels.add(getString(R.string.dev_saved_settings));
        // Counts every stored key in the app preferences, so a fresh install shows 0.
        numbers.add(AppUtils.getPreferences(this).getAll().size());
        RecyclerView list = findViewById(R.id.developer_options);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new DeveloperOptionAdapter(numbers, labels));
    }

    private int versionCode() {
        try {
            // The long version code is narrowed to int so that it fits the Integer list.
            return (int) getPackageManager().getPackageInfo(getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
