/*
 * Static helpers for screens: hiding the soft keyboard, null-safe text and collection checks,
 * encoding a bitmap for upload, and checking or requesting the storage and camera permissions.
 * Several methods only forward to AppUtils or to each other, so two names can give the same
 * behaviour.
 */
package common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;

/** Helpers shared by screens: keyboard, text, images and permissions. */
public class CommonUtils {

    public static void hideKeyboard(Activity activity) {
        // With no focused view there is no window token to hide from, so nothing happens.
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    public static boolean isBlank(String text) {
        // Unlike isNullOrEmpty(String), whitespace-only text such as "  " counts as blank here.
        return text == null || text.trim().isEmpty();
    }

    /** The image as a JPEG, in base64. */
    public static String encodeImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 80 of 100 trades size for detail, and NO_WRAP keeps the base64 on one line with
        // no line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static boolean hasStoragePermission(Context context) {
        // Only READ_EXTERNAL_STORAGE is checked, and both a denied and a never-asked permission
        // return false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the storage permission through launcher. */
    public static void requestPermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean isNullOrEmpty(java.util.Collection<?> collection) {
        return utils.AppUtils.isNullOrEmpty(collection);
    }

    public static String getString(int resId) {
        return utils.AppUtils.getString(resId);
    }

    /** Hides the soft keyboard of the screen in front (CustomAppCompatActivity.shown). */
    public static void dismissKeyboard() {
        // If shown holds no activity, nothing happens; the decor view's token stands for the whole
        // window, so no focused view is needed.
        Activity screen = com.appx.core.activity.CustomAppCompatActivity.shown.get();
        if (screen != null) {
            InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(screen.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static boolean isNullOrEmpty(String text) {
        // Whitespace counts as content here, so " " returns false.
        return text == null || text.isEmpty();
    }

    /** Asks for the storage permission through launcher. */
    public static void launchStoragePermission(ActivityResultLauncher<String> launcher) {
        // This has the same effect as requestPermission under a second name.
        requestPermission(launcher);
    }
}
