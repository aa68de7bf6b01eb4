package app.util;

import java.util.List;
import java.io.ByteArrayOutputStream;
import android.util.Base64;
import android.provider.Settings;
import android.net.Uri;
import android.graphics.Bitmap;
import android.content.Intent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.appx.core.Appx;

import java.util.Collection;

/** Helpers for screens: empty lists, the network, strings. */
public class ViewUtils {

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** true while the device has a connected network. */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static String getString(int resId) {
        return Appx.context.getString(resId);
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isBlankText(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Opens this app's page in the system settings (e.g. to grant a refused permission). */
    public static void openAppSettings(String packageName, Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The image as base64 JPEG text, for upload in a form field. */
    public static String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
