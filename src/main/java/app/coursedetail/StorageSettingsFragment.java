package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import live.teachextra.android.R;

/** Storage settings: grant the storage and camera permissions that downloads and uploads need; the app tutorial. */
public class StorageSettingsFragment extends BaseFragment {

    public TextView statusText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_storage_settings, container, false);
        statusText = view.findViewById(R.id.status_text);
        view.findViewById(R.id.permission_button).setOnClickListener(new PermissionOrTutorialClickListener(this, 0));
        view.findViewById(R.id.tutorial_button).setOnClickListener(new PermissionOrTutorialClickListener(this, 1));
        return view;
    }

    /** Every permission is granted: says so. */
    public void onPermissionsGranted() {
        statusText.setText(R.string.permissions_granted);
    }
}
