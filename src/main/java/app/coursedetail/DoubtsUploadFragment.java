package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContracts;

import app.common.CallbackAdapter;

/** Asking a doubt with an image: the photo form, whose storage answer (CallbackAdapter's default) also asks for the camera. */
public class DoubtsUploadFragment extends DoubtsFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackAdapter(this, 0));
        return view;
    }
}
