package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContracts;

import app.callback.DispatchListener;

/** Uploading an image of a doubt: the camera form, whose camera answer is DispatchListener's default. */
public class ImageUploadFragment extends ImageDoubtsFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DispatchListener(this, 0));
        return view;
    }
}
