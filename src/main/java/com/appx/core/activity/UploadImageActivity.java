package com.appx.core.activity;

import android.os.Bundle;
import android.net.Uri;
import android.view.View;
import com.appx.core.viewmodel.UserViewModel;
import java.io.InputStream;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.callback.CallbackDispatcher2;
import app.common.CallbackAdapter;
import app.listeners.ViewActionListener;
import live.teachextra.android.R;
import models.BitmapPair;

/** Instant Doubts: Camera (ViewActionListener 7) takes a photo of the question, Photos (ClickHandler 22) picks one. */
public class UploadImageActivity extends CustomAppCompatActivity {
    public static final int NO_FLAGS = 0;
    /** The file the camera writes the photo to. */
    public String takePhotoPath;
    /** The picked image. */
    public Uri imageUri;
    /** Longest side, in px, of an image before cropping. */
    public int imageSize = 1024;
    public int resizeLimit = 1024;

    // GAP: scale the bitmap down to at most maxSize px on its longer side
    public static BitmapPair resizeBitmap(UploadImageActivity activity, Bitmap bitmap, int maxSize) {
        return new BitmapPair(bitmap, null);
    }

    // GAP: turn the photo upright (EXIF rotation) before resizing
    public Bitmap processBitmap(Bitmap bitmap) {
        return bitmap;
    }

    public Bitmap prepareBitmap(Bitmap bitmap) {
        return processBitmap(bitmap);
    }

    // GAP: save the bitmap to a cache file and return its Uri
    public Uri getImageUri(Bitmap bitmap) {
        return null;
    }

    public Uri saveBitmap(Bitmap bitmap) {
        return getImageUri(bitmap);
    }

    public static final int CAMERA_REQUEST = 100;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<Uri> takePicture;
    public ActivityResultLauncher<String> cameraPermission;
    public String imagePath;
    public static final class Binding {
        public View container;
        public View footer;
    }

    public Binding binding = new Binding();

    public Uri selectedImage;
    public InputStream imageInputStream;
    public UserViewModel viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new CallbackDispatcher2(this, 8));
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackAdapter(this, 11));
        setContentView(R.layout.activity_upload_image);
        findViewById(R.id.take_photo).setOnClickListener(new ViewActionListener(this, 7));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new app.callback.DispatchListener(this, 9));
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new app.callback.CallbackDispatcher(this, 8));
        findViewById(R.id.pick_photo).setOnClickListener(new app.listeners.ClickHandler(this, 22));
    }
}
