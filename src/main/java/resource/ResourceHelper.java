/*
 * Holds a per-thread TypedValue slot and a themed drawable lookup through ResourcesCompat.
 */
package resource;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** Resource helpers (ResourcesCompat). */
public final class ResourceHelper {
    /**
     * Each thread sees its own value here, null until that thread sets one.
     */
    public static final ThreadLocal<TypedValue> tlsValue = new ThreadLocal<>();

    public static final class ThemedDrawables {
        /**
         * ResourcesCompat resolves theme attributes with the given theme on every API level; a
         * null theme loads the drawable unthemed.
         */
        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, id, theme);
        }
    }
}
