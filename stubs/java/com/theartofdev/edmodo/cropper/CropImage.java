// Stand-in: CropImage of android-image-cropper (com.theartofdev.edmodo, not served); bare type so CustomDoubtsFragment.kt compiles.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    // GAP: read the crop result the crop screen put in its result Intent.
    public static ActivityResult getActivityResult(Intent data) {
        return new ActivityResult(null);
    }

    public static final class ActivityBuilder {
        private final Uri source;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        // GAP: start the crop screen for source with fragment as the result target.
        public void start(Context context, Fragment fragment) {
        }
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
