package app.coursedetail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import binding.CustomDoubtsBinding;
import models.BitmapPair;

// GAP: a course's doubts screen with an add-image button (ClickHandler 15).
public class DoubtsFragment extends BaseFragment {
    /** The picked image. */
    public Uri imageUri;
    /** The file the camera writes the photo to. */
    public String takePhotoPath = "";
    /** Longest side, in px, of an image before cropping. */
    public int maxImageSize = 1024;
    public int resizeLimit = 1024;

    // GAP: scale the bitmap down to at most maxSize px on its longer side
    public static BitmapPair resizeBitmap(DoubtsFragment fragment, Bitmap bitmap, int maxSize) {
        return new BitmapPair(bitmap, null);
    }

    // GAP: save the bitmap to a cache file and return its Uri
    public Uri getImageUri(Bitmap bitmap) {
        return null;
    }

    public Uri saveBitmap(Bitmap bitmap) {
        return getImageUri(bitmap);
    }

    public CustomDoubtsBinding binding;
    public String recordingPath;
    public static final int NO_FLAGS = 0;

    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<String> cameraPermission;

    // GAP: true when the user has bought the course.
    public boolean hasPurchased() {
        return false;
    }
}
