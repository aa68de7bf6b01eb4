package com.appx.core.activity;

import android.Manifest;
import android.view.View;
import android.net.Uri;
import android.widget.ImageView;
import com.appx.core.viewmodel.UserViewModel;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.amplifyframework.devmenu.ScreenClickHandler;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;

import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import app.listeners.ViewClickHandler;
import app.callback.CallbackDispatcher;
import app.callback.CallbackDispatcher2;
import app.callback.DispatchListener;
import app.common.CallbackAdapter;
import app.listeners.ClickHandler;
import common.CommonUtils;
import live.teachextra.android.R;

/**
 * The Aadhaar form screen: a header that a tap (ScreenClickHandler branch 1) hides to show the form container, where
 * the selfie is picked from the gallery (ClickHandler 0) or taken with the camera, then cropped; Upload
 * (ViewClickHandler 0) sends it.
 */
public class AadharActivity extends CustomAppCompatActivity {
    /** The file the camera writes the photo to. */
    public String takePhotoPath;

    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Uri> takePhoto;

    public Uri selfieImageUri;
    public UserViewModel userProfileViewModel;

    public static final class Binding {
        public View header;
        public View container;
        public ImageView selfie;
    }

    public Binding binding = new Binding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aadhar);
        binding.header = findViewById(R.id.header);
        binding.container = findViewById(R.id.container);
        binding.selfie = findViewById(R.id.selfie);
        binding.header.setOnClickListener(new ScreenClickHandler(this, 1));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchListener(this, 2));
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackDispatcher(this, 2));
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackAdapter(this, 2));
        takePhoto = registerForActivityResult(new ActivityResultContracts.TakePicture(), new CallbackDispatcher2(this, 1));
        binding.selfie.setOnClickListener(new ClickHandler(this, 0));
        findViewById(R.id.take_photo).setOnClickListener(v -> takeSelfie());
        userProfileViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        findViewById(R.id.upload_selfie).setOnClickListener(new ViewClickHandler(this, 0));
    }

    /** The upload's answer: its message shows; an uploaded selfie closes the screen. */
    public void onAadharUploaded(String message, boolean uploaded) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        if (uploaded) {
            finish();
        }
    }

    /** Camera: without its permission it is asked for; with it, a photo is taken into takePhotoPath. */
    private void takeSelfie() {
        if (!CommonUtils.hasCameraPermission(this)) {
            cameraPermission.launch(Manifest.permission.CAMERA);
            return;
        }
        File photo = new File(getCacheDir(), "aadhar.jpg");
        takePhotoPath = photo.getPath();
        takePhoto.launch(FileProvider.getUriForFile(this, "live.teachextra.android.fileprovider", photo));
    }

    /** The crop screen's result (request 203): the selfie is shown. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            selfieImageUri = CropImage.getActivityResult(data).getUri();
            binding.selfie.setImageURI(selfieImageUri);
            findViewById(R.id.upload_selfie).setVisibility(View.VISIBLE);
        }
    }
}
