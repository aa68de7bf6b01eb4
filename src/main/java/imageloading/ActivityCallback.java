package imageloading;

import android.widget.ImageView;

/** Loads a chat message's image into a view. */
public interface ActivityCallback {
    void loadImage(ImageView imageView, String image);
}
