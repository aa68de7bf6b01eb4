// Stand-in: android-image-cropper's CropImageActivity (not served). It crops nothing: it hands the
// source image back as the result (source in CROP_IMAGE_EXTRA_SOURCE, or in the CROP_IMAGE_EXTRA_BUNDLE bundle).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        if (source == null && bundle != null) {
            source = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, source));
        finish();
    }
}
