package com.appx.core.activity;

import android.view.View;
import android.net.Uri;
import com.appx.core.viewmodel.UserViewModel;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;

import com.amplifyframework.devmenu.c;
import live.teachextra.android.R;

/** The Aadhaar form screen: a header that a tap (c branch 1) hides to show the form container. */
public class AadharActivity extends CustomAppCompatActivity {
    public static final int NO_FLAGS = 0;
    /** The file the camera writes the photo to. */
    public String takePhotoPath;

    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<String> cameraPermission;

    public Uri selfieImageUri;
    public UserViewModel userProfileViewModel;

    public static final class Binding {
        public View header;
        public View container;
    }

    public Binding binding = new Binding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aadhar);
        binding.header = findViewById(R.id.header);
        binding.container = findViewById(R.id.container);
        binding.header.setOnClickListener(new c(this, 1));
    }
}
