/*
 * The gallery option of the profile image chooser: it closes the chooser and asks the user to pick
 * an image.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.SignUpWithExtraFieldsActivity;

/** The image chooser's gallery option: picks an image for the profile image. */
public final class GalleryOptionClickListener implements View.OnClickListener {
    public final SignUpWithExtraFieldsActivity activity;
    public final int kind;

    public GalleryOptionClickListener(SignUpWithExtraFieldsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.imageDialog.dismiss();
        // ACTION_PICK with an image type lets the user choose any image. The result goes to the
        // activity's pickImage launcher.
        activity.pickImage.launch(new Intent(Intent.ACTION_PICK).setType("image/*"));
    }
}
