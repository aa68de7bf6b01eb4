/*
 * Inflates the image options dialog layout and keeps its root and its camera and gallery buttons,
 * found by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import live.teachextra.android.R;

/** The views of dialog_image_options (take a photo or pick one). */
public final class OptionsBinding {
    public final View root;
    public final View cameraButton;
    public final View galleryButton;

    private OptionsBinding(View root) {
        this.root = root;
        // Typed as View, so any view class under these ids is accepted; an id missing from the
        // layout leaves the field null.
        cameraButton = root.findViewById(R.id.camera_button);
        galleryButton = root.findViewById(R.id.gallery_button);
    }

    public static OptionsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout parameters from the XML are not applied and the
        // view comes back unattached.
        return new OptionsBinding(inflater.inflate(R.layout.dialog_image_options, null, false));
    }
}
