/*
 * The camera option of the profile image chooser: it closes the chooser and launches a photo
 * capture into a cache file.
 */
package app.listeners;

import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import com.appx.core.activity.SignUpWithExtraFieldsActivity;

/** The image chooser's camera option: takes a photo for the profile image. */
public final class ImageOptionClickListener implements View.OnClickListener {
    public final SignUpWithExtraFieldsActivity activity;
    public final int kind;

    public ImageOptionClickListener(SignUpWithExtraFieldsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.imageDialog.dismiss();
        // Every photo goes to the same cache file, so each new photo replaces the last one. Its
        // path is stored on the activity before the capture is launched.
        File photo = new File(activity.getCacheDir(), "profile.jpg");
        activity.takePhotoPath = photo.getPath();
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        activity.takePhoto.launch(FileProvider.getUriForFile(activity, "live.teachextra.android.fileprovider", photo));
    }
}
