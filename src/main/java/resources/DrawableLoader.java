/*
 * Loads a drawable by resource id through ContextCompat, using the context's theme.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Loads drawables by resource id. */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
