package app.coursedetail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import models.BitmapPair;

import com.theartofdev.edmodo.cropper.CropImage;

import app.adapter.ClickHandler;
import app.callback.CallbackDispatcher;
import app.callback.CallbackDispatcher2;
import app.callback.DispatchListener;
import live.teachextra.android.R;

/**
 * A doubt's photo from the camera (CallbackDispatcher2 10 for the permission, DispatchListener 20) or, with Add image
 * (ClickHandler 23, after the storage permission), from the gallery (CallbackDispatcher's default), resized, cropped
 * and shown.
 */
public class ImageDoubtsFragment extends BaseFragment {
    /** The picked image. */
    public Uri imageUri;
    /** The file the camera writes the photo to. */
    public String takePhotoPath = "";
    /** Longest side, in px, of an image before cropping. */
    public int maxImageSize = 1024;
    public int resizeLimit = 1024;

    /** The bitmap scaled down to at most maxSize px on its longer side. */
    public static BitmapPair resizeBitmap(ImageDoubtsFragment fragment, Bitmap bitmap, int maxSize) {
        return new BitmapPair(DoubtsFragment.scaled(bitmap, maxSize), null);
    }

    /** Saves the bitmap to a cache file and gives its Uri. */
    public Uri getImageUri(Bitmap bitmap) {
        return DoubtsFragment.cached(requireContext().getCacheDir(), bitmap);
    }

    public Uri saveBitmap(Bitmap bitmap) {
        return getImageUri(bitmap);
    }

    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Uri> takePicture;
    public ImageView image;

    /** True when the user has bought the course (the course page's isPurchased argument). */
    public boolean hasPurchased() {
        return getArguments() != null && getArguments().getBoolean("isPurchased");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackDispatcher2(this, 10));
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new DispatchListener(this, 20));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 0));
        // Once granted, the user taps Add image again.
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
        View view = inflater.inflate(R.layout.fragment_doubt_photo, container, false);
        image = view.findViewById(R.id.doubt_image);
        view.findViewById(R.id.pick_image).setOnClickListener(new ClickHandler(this, 23));
        view.findViewById(R.id.take_photo).setOnClickListener(v -> takePhotoPath = DoubtsFragment.takePhoto(this, cameraPermission, takePicture, takePhotoPath));
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == android.app.Activity.RESULT_OK) {
            imageUri = DoubtsFragment.show(this, image, data);
        }
    }
}
