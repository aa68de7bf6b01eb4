// Stand-in: android-image-cropper's CropImageActivity (not served); bare type so CallbackDispatcher compiles.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;

// GAP: the crop screen (source and options in the CROP_IMAGE_EXTRA_BUNDLE extra, result code 203)
public class CropImageActivity extends Activity {
}
