/*
 * Thin static wrappers over ContextCompat for checking a permission and loading a drawable by
 * resource id.
 */
package context;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Context helpers (ContextCompat). */
public final class ContextHelper {
    public static final Object lock = new Object();

    public static int checkSelfPermission(Context context, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, as ContextCompat
        // reports.
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static final class DrawableLoader {
        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
