package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContracts;

import app.callback.CallbackDispatcher2;

/** Uploading a doubt: the photo form, whose storage answer (CallbackDispatcher2's default) also asks for the camera. */
public class UploadDoubtFragment extends DoubtsFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackDispatcher2(this, 0));
        return view;
    }
}
