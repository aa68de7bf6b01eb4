package app.coursedetail;

import androidx.activity.result.ActivityResultLauncher;

/** Asking a doubt with an image. */
// GAP: the doubt form (text, image from camera or gallery, upload); it is empty for now.
public class DoubtsUploadFragment extends BaseFragment {
    public ActivityResultLauncher<String> cameraPermission;
}
