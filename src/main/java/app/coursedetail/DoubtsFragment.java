package app.coursedetail;

import android.Manifest;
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
import androidx.core.content.FileProvider;
import binding.CustomDoubtsBinding;
import models.BitmapPair;

import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.adapter.ClickHandler;
import app.callback.CallbackDispatcher;
import app.callback.CallbackDispatcher2;
import app.callback.DispatchListener;
import app.common.CallbackAdapter;
import app.listeners.ViewActionListener;
import helpers.PurchaseUtils;
import live.teachextra.android.R;

/**
 * A doubt's photo: Add image (ClickHandler 15) picks one after the storage permission (CallbackAdapter 15, which also
 * asks for the camera: CallbackDispatcher2 16), Camera takes one (DispatchListener 13); either is resized and cropped,
 * then shown. Live doubts (ViewActionListener 24) opens the live doubts and clears the form's image.
 */
public class DoubtsFragment extends BaseFragment {
    /** The picked image. */
    public Uri imageUri;
    /** The file the camera writes the photo to. */
    public String takePhotoPath = "";
    /** Longest side, in px, of an image before cropping. */
    public int maxImageSize = 1024;
    public int resizeLimit = 1024;

    /** The bitmap scaled down to at most maxSize px on its longer side. */
    public static BitmapPair resizeBitmap(DoubtsFragment fragment, Bitmap bitmap, int maxSize) {
        return new BitmapPair(scaled(bitmap, maxSize), null);
    }

    static Bitmap scaled(Bitmap bitmap, int maxSize) {
        float scale = Math.min(1f, (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /** Saves the bitmap to a cache file and gives its Uri. */
    public Uri getImageUri(Bitmap bitmap) {
        return cached(requireContext().getCacheDir(), bitmap);
    }

    static Uri cached(File dir, Bitmap bitmap) {
        File file = new File(dir, "doubt-photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Uri.fromFile(file);
    }

    public Uri saveBitmap(Bitmap bitmap) {
        return getImageUri(bitmap);
    }

    public CustomDoubtsBinding binding;
    public String recordingPath;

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
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 14));
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackAdapter(this, 15));
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackDispatcher2(this, 16));
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new DispatchListener(this, 13));
        View view = inflater.inflate(R.layout.fragment_doubt_photo, container, false);
        image = view.findViewById(R.id.doubt_image);
        view.findViewById(R.id.pick_image).setOnClickListener(new ClickHandler(this, 15));
        view.findViewById(R.id.take_photo).setOnClickListener(v -> takePhotoPath = takePhoto(this, cameraPermission, takePicture, takePhotoPath));
        binding = new CustomDoubtsBinding();
        binding.emptyLayout = view.findViewById(R.id.empty_layout);
        binding.listLayout = view;
        binding.placeholderImage = image;
        View live = view.findViewById(R.id.live_doubts);
        live.setVisibility(View.VISIBLE);
        live.setOnClickListener(new ViewActionListener(this, 24));
        return view;
    }

    /** Asks for the camera, or has it write a new file; gives the file's path. */
    static String takePhoto(BaseFragment fragment, ActivityResultLauncher<String> permission, ActivityResultLauncher<Uri> camera, String path) {
        if (!PurchaseUtils.hasCameraPermission(fragment.requireActivity())) {
            permission.launch(Manifest.permission.CAMERA);
            return path;
        }
        try {
            File file = PurchaseUtils.createImageFile(fragment.requireContext());
            camera.launch(FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".provider", file));
            return file.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == android.app.Activity.RESULT_OK) {
            imageUri = show(this, image, data);
        }
    }

    /** Shows the cropped image; gives its Uri. */
    static Uri show(BaseFragment fragment, ImageView image, Intent data) {
        Uri uri = CropImage.getActivityResult(data).getUri();
        try {
            image.setImageBitmap(android.provider.MediaStore.Images.Media.getBitmap(fragment.requireContext().getContentResolver(), uri));
        } catch (IOException e) {
            android.widget.Toast.makeText(fragment.requireContext(), e.toString(), android.widget.Toast.LENGTH_SHORT).show();
        }
        return uri;
    }
}
