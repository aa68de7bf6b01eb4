/*
 * Handles clicks for StorageSettingsFragment, with action choosing the behaviour. Action 0 makes
 * sure the write-storage, read-storage and camera permissions are held, calling the fragment's
 * onPermissionsGranted once all three are. Any other value opens AppTutorialActivity.
 */
package app.coursedetail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appx.core.activity.AppTutorialActivity;

import live.teachextra.android.R;

public final class PermissionOrTutorialClickListener implements View.OnClickListener {
    /**
     * Fixed for each instance; only 0 is treated specially.
     */
    public final int action;
    public final StorageSettingsFragment fragment;

    public PermissionOrTutorialClickListener(StorageSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                StorageSettingsFragment fragment = this.fragment;
                // One missing permission out of the three is enough to take this branch. If no
                // rationale is due, all three are requested at once with code 10011 through the
                // activity, so the result reaches the activity's onRequestPermissionsResult under
                // that code.
                if (ContextCompat.checkSelfPermission(fragment.getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(fragment.getActivity(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Permission is not granted

                    // Should we show an explanation?
                    if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), android.Manifest.permission.CAMERA) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {

                        // When a rationale is due for any of the three, the user sees the alert
                        // and no request is made on this tap.
                        Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.storage_setting_alert), Toast.LENGTH_SHORT).show();
                    } else {
                        // No explanation needed; request the permission
                        ActivityCompat.requestPermissions(fragment.getActivity(),
                                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA},
                                10011);
                    }
                } else {
                    // Reached only when all three permissions are already granted, so no request
                    // is made.
                    fragment.onPermissionsGranted();
                }
                break;
            }
            // Any action other than 0 ends up here.
            default: {
                final StorageSettingsFragment fragment = this.fragment;
                fragment.startActivity(new Intent(fragment.getActivity(), AppTutorialActivity.class));
                break;
            }
        }
    }
}
