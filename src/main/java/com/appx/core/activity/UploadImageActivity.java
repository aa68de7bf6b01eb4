/*
 * Builds an instant-doubt question image from the camera or the gallery and uploads it. The result
 * launchers are registered in onCreate. The crop screen's result arrives in onActivityResult,
 * which shows the bitmap, keeps an open stream to it and swaps the footer for the image container.
 * onAnswer then opens InstantDoubtsAnswerActivity with the returned video and matched questions.
 * The helpers scale a bitmap down, turn it upright from its EXIF tag (camera photos by imagePath,
 * picked images by imageUri), and write it to one cache file.
 */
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
import android.graphics.Matrix;
import android.provider.MediaStore;
import android.media.ExifInterface;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import app.callback.CallbackDispatcher;
import app.callback.DispatchListener;
import app.listeners.ClickHandler;
import app.listeners.ViewClickHandler;
import com.appx.core.model.InstantDoubtsResponse;
import com.theartofdev.edmodo.cropper.CropImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Instant Doubts: Camera (ViewActionListener 7) takes a photo of the question, Select image (ClickHandler 22) picks
 * one; either is cropped, shown, and Upload (ViewClickHandler 28) sends it: its video answer opens. Retake
 * (ScreenClickHandler 26) hides it and shows Camera and Select image again.
 */
public class UploadImageActivity extends CustomAppCompatActivity {
    /** The picked image. */
    public Uri imageUri;
    /** Longest side, in px, of an image before cropping. */
    public int imageSize = 1024;
    public int resizeLimit = 1024;

    /** The bitmap scaled down to at most maxSize px on its longer side. */
    public static BitmapPair resizeBitmap(UploadImageActivity activity, Bitmap bitmap, int maxSize) {
        // The scale is capped at 1, so images are only ever shrunk: 4000x3000 with maxSize 1024
        // gives 0.256 and 1024x768, while 800x600 keeps 1 and its size.
        float scale = Math.min(1f, (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        // The pair's second member is always null here.
        return new BitmapPair(Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true), null);
    }

    /** The camera's photo turned upright (its EXIF orientation). */
    public Bitmap processBitmap(Bitmap bitmap) {
        try {
            // Needs imagePath set to the photo's file; if the EXIF cannot be read, the bitmap
            // comes back unrotated.
            return upright(bitmap, new ExifInterface(imagePath));
        } catch (IOException e) {
            return bitmap;
        }
    }

    /** The picked image turned upright (its EXIF orientation). */
    public Bitmap prepareBitmap(Bitmap bitmap) {
        // Try-with-resources closes the stream after the EXIF read; imageUri must already point at
        // the picked image.
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            return upright(bitmap, new ExifInterface(in));
        } catch (IOException e) {
            return bitmap;
        }
    }

    private static Bitmap upright(Bitmap bitmap, ExifInterface exif) {
        // A missing orientation tag counts as normal, so no rotation.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // Only the three pure rotations map to degrees; mirrored or transposed tags fall to 0 and
        // are left as they are.
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180 : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A 90 or 270 degree turn swaps the sides, so a 4000x3000 photo comes out 3000x4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Saves the bitmap to a cache file and gives its Uri. */
    public Uri getImageUri(Bitmap bitmap) {
        // The fixed name means each save overwrites the previous image.
        File file = new File(getCacheDir(), "doubt.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A write failure becomes an unchecked exception, so callers get no Uri back.
            throw new IllegalStateException(e);
        }
        return Uri.fromFile(file);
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
    private ImageView image;
    private View upload;

    public Uri selectedImage;
    public InputStream imageInputStream;
    public UserViewModel viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launchers must be registered before the activity starts, hence in onCreate ahead of any
        // click that uses them.
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new CallbackDispatcher2(this, 8));
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackAdapter(this, 11));
        setContentView(R.layout.activity_upload_image);
        findViewById(R.id.take_photo).setOnClickListener(new ViewActionListener(this, 7));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchListener(this, 9));
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackDispatcher(this, 8));
        findViewById(R.id.pick_image).setOnClickListener(new ClickHandler(this, 22));
        image = findViewById(R.id.doubt_image);
        upload = findViewById(R.id.upload_image);
        upload.setOnClickListener(new ViewClickHandler(this, 28));
        binding.container = findViewById(R.id.container);
        binding.footer = findViewById(R.id.footer);
        findViewById(R.id.retake).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(this, 26));
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
    }

    /** The crop screen's result (request 203): the image is shown and can be uploaded. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled crop change nothing here.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            selectedImage = CropImage.getActivityResult(data).getUri();
            try {
                // The stream is kept open in a field for the later upload.
                imageInputStream = getContentResolver().openInputStream(selectedImage);
                image.setImageBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage));
            } catch (IOException e) {
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
                // Returning here leaves Camera and Select image visible after a read failure.
                return;
            }
            binding.container.setVisibility(View.VISIBLE);
            binding.footer.setVisibility(View.GONE);
        }
    }

    /** The upload's answer: its video opens, or the message of the failure shows. */
    public void onAnswer(InstantDoubtsResponse answer, String error) {
        // A null answer means the upload failed, and error holds the text to show.
        if (answer == null) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The matched questions travel as one Gson JSON string extra.
        startActivity(new Intent(this, InstantDoubtsAnswerActivity.class)
                .putExtra("url", answer.getData().getVideoUrl()).putExtra("title", answer.getData().getTitle())
                .putExtra("question_id", answer.getData().getQuestionId())
                .putExtra("questions", new com.google.gson.Gson().toJson(answer.getData().getMatchedQuestions())));
    }
}
