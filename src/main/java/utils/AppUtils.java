package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.model.PurchaseNotificationModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.Collection;
import java.util.List;

import config.FeatureConfig;
import live.teachextra.android.R;

/** App-wide helpers. */
public class AppUtils {

    public static final String PREFERENCES = "teachextra";

    /** The app's own preferences; every screen reads and writes the same file. */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Opens the Telegram channel or group with this id. */
    public static void openTelegram(String id, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/" + id));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** "aBC" becomes "Abc". */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) return text;
        return text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** The app's preferences (the same file as getPreferences). */
    public static SharedPreferences getSharedPreferences(Context context) {
        return getPreferences(context);
    }

    /** Opens a WhatsApp chat with the support number, message typed in. */
    public static void openSupportChat(String message, Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/"
                + activity.getString(R.string.support_phone) + "?text=" + Uri.encode(message))));
    }

    /** Opens a mail to the support address with this subject. */
    public static void openSupportEmail(Activity activity, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.support_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        activity.startActivity(intent);
    }

    /** true: passwords must match the sign-up screen's pattern; false: 6 characters or more. */
    public static boolean isAdvancedConfig() {
        return FeatureConfig.advancedPasswordRule;
    }

    /** true: sign-up asks for the district. */
    public static boolean isEmailRequired() {
        return FeatureConfig.signUpDistrictRequired;
    }

    /** true: sign-up asks for the state. */
    public static boolean isStateRequired() {
        return FeatureConfig.signUpStateRequired;
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** Loads the image at url into view. */
    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    /** A text of the app's resources, for code that has no Context of its own. */
    public static String getString(int resId) {
        return Appx.context.getString(resId);
    }

    /** true once the list cannot scroll further down. */
    public static boolean isRecyclerAtEnd(RecyclerView recyclerView) {
        return !recyclerView.canScrollVertically(1);
    }

    /** Study material is listed from the PDF section rather than by type when the app's setting "PDF_ENABLED" is on. */
    public static boolean isPdfEnabled() {
        return getPreferences(Appx.context).getBoolean("PDF_ENABLED", false);
    }

    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void throwUninitialized(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }

    /** Keeps the item a purchase is under way for (PURCHASE_NOTIFICATION), to tell the user about it afterwards. */
    public static void savePurchaseNotification(Context context, PurchaseNotificationModel model) {
        getPreferences(context).edit().putString("PURCHASE_NOTIFICATION", new Gson().toJson(model)).apply();
    }
}
