/*
 * Thin wrappers over ActivityCompat for checking whether to explain a runtime permission and for
 * asking for permissions.
 */
package permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Runtime permission helpers (ActivityCompat). */
public final class PermissionHelper {
    /**
     * True when the user has denied the permission before without choosing not to be asked again.
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * The outcome arrives in the activity's onRequestPermissionsResult carrying the same
     * requestCode.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
