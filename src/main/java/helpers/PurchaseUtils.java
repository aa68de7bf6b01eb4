package helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import java.io.ByteArrayOutputStream;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import java.util.List;
import java.util.Map;
import app.ui.binding.PaymentsSheetBinding;
import utils.AppUtils;
import utils.CourseUtils;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import androidx.core.content.ContextCompat;
import java.io.File;
import java.io.IOException;
import android.content.Intent;

/** Helpers of the purchase, player and form screens. */
public class PurchaseUtils {
    public static boolean hasCameraPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** A new empty JPEG file in the app's pictures folder for the camera to write. */
    public static File createImageFile(Context context) throws IOException {
        return File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The image as base64 JPEG text, or null when there is none. */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** true when the full-screen player must keep a fixed height (resize mode 1): in a split (multi-window) screen. */
    public static boolean useFixedHeightResize(Activity activity) {
        return activity.isInMultiWindowMode();
    }

    /** The full-screen resize mode: the whole video fits the screen. */
    public static int getVideoResizeMode() {
        return AspectRatioFrameLayout.RESIZE_MODE_FIT;
    }

    /** The key a downloaded file is kept under: the user's pin (no file is encrypted with it here). */
    public static String getDownloadKey(String pin, Context context) {
        return pin;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Fills the payment sheet's title, kicker, thumbnail and price (whole rupees). */
    public static void bindPaymentDetails(PaymentsSheetBinding binding, PaymentDetailsModel details, String title, double price) {
        AppUtils.setPaymentDetails(binding, details, title, "");
        binding.price.setText(String.valueOf((long) price));
    }

    public static boolean isEmptyText(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** Keeps the item the user is about to buy, for the purchase reminder. */
    public static void sendPurchaseNotification(Activity activity, PurchaseNotificationModel model) {
        AppUtils.savePurchaseNotification(activity, model);
    }

    /** Opens the share chooser with this text. */
    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static String getUpsellPrice(CourseModel course, Map<String, String> upsellItems) {
        return CourseUtils.getUpsellPrice(course, upsellItems);
    }
}
