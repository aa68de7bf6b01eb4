package app.coursedetail;

import androidx.activity.result.ActivityResultLauncher;

// GAP: uploading a doubt; not built yet
public class UploadDoubtFragment extends BaseFragment {
    public static final int NO_FLAGS = 0;
    public ActivityResultLauncher<String> cameraPermission;
}
