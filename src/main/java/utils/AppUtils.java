package utils;

import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultLauncher;
import android.view.inputmethod.InputMethodManager;
import android.content.pm.PackageManager;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.gson.Gson;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.ui.binding.PaymentDialogBinding;
import config.FeatureConfig;
import live.teachextra.android.R;
import com.appx.core.model.CourseModel;

/** App-wide helpers. */
public class AppUtils {
    /** The id list that the upsell purchase sends: the course id, then the picked upsell items' ids. */
    public static String getCourseIds(CourseModel course, Map<String, String> upsellItems) {
        StringBuilder ids = new StringBuilder(course.getId());
        for (String id : upsellItems.keySet()) {
            ids.append(',').append(id);
        }
        return ids.toString();
    }

    /** Whether the app may read the user's images (READ_MEDIA_IMAGES from API 33, else READ_EXTERNAL_STORAGE). */
    public static boolean hasMediaPermission(Activity activity) {
        String permission = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The amount to pay for the course with its book (the book order form shows it): the price plus the book's offer price. */
    public static String getCourseAmount(CourseModel course) {
        CourseModel.StudyMaterial book = course.getStudyMaterial();
        return book == null ? course.getPrice() : String.valueOf(Integer.parseInt(course.getPrice()) + Integer.parseInt(book.getDiscountPrice()));
    }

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

    /** true: passwords must match the strong pattern (PASSWORD_PATTERN); false: 6 characters or more. */
    public static boolean isStrongPasswordEnabled() {
        return FeatureConfig.advancedPasswordRule;
    }

    /** true: the profile form after an OTP sign-in asks for the district. */
    public static boolean isOtpDistrictEnabled() {
        return FeatureConfig.signUpDistrictRequired;
    }

    /** true: sign-up asks for the district. */
    public static boolean isSignUpDistrictEnabled() {
        return FeatureConfig.signUpDistrictRequired;
    }

    /** true: sign-up asks for the state. */
    public static boolean isStateSelectionEnabled() {
        return FeatureConfig.signUpStateRequired;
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

    /** Fills the payment sheet's title, price kicker (hidden when empty), thumbnail and extras (a line under the title, when not empty). */
    public static void setPaymentDetails(PaymentDialogBinding binding, PaymentDetailsModel details, String title, String extras) {
        binding.title.setText(isNullOrEmpty(extras) ? title : title + "\n" + extras);
        binding.kicker.setText(details.getPriceKicker());
        binding.kickerLayout.setVisibility(isNullOrEmpty(details.getPriceKicker()) ? View.GONE : View.VISIBLE);
        if (!isNullOrEmpty(details.getThumbnail())) {
            loadImage(binding.image.getContext(), binding.image, details.getThumbnail());
        }
    }

    /** Opens the system share sheet with this text. */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** true when external storage may be read. */
    public static boolean isStorageAccessible(Activity activity) {
        return activity != null && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for read-storage access through the screen's launcher. */
    public static void requestPermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null || activity.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /** true on a tablet (smallest width 600 dp or more). */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** How a full-screen player fits a phone's screen. */
    public static int getResizeMode() {
        return AspectRatioFrameLayout.RESIZE_MODE_FILL;
    }

    /** The app's download folder of this name, made if missing. */
    public static String getFilePath(String folderName, Context context) {
        File folder = new File(context.getExternalFilesDir(null), folderName == null ? "" : folderName);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkExpressionNotNull(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        throwUninitialized(property);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** true: the card slider; false: the image slider (FeatureConfig). */
    public static boolean isCardSliderEnabled() {
        return FeatureConfig.useCardSlider();
    }

    /** The course screens show testimonials when the app's setting "TESTIMONIALS_ENABLED" is on. */
    public static boolean isTestimonialsEnabled() {
        return getPreferences(Appx.context).getBoolean("TESTIMONIALS_ENABLED", false);
    }

    /** The course screens show a Doubts tab when the app's setting "DOUBTS_ENABLED" is on. */
    public static boolean isDoubtsEnabled() {
        return getPreferences(Appx.context).getBoolean("DOUBTS_ENABLED", false);
    }

    /** true once the app configuration is kept (CONFIGURATION_MODEL). */
    public static boolean isConfigAvailable() {
        return getConfig() != null;
    }

    /** The kept app configuration (CONFIGURATION_MODEL), or null. */
    public static ConfigurationModel getConfig() {
        return new Gson().fromJson(getPreferences(Appx.context).getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
    }

    /** true when the list's last row is in view. */
    public static boolean isLastItemVisible(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        return manager instanceof androidx.recyclerview.widget.LinearLayoutManager && adapter != null && adapter.getItemCount() > 0
                && ((androidx.recyclerview.widget.LinearLayoutManager) manager).findLastVisibleItemPosition() == adapter.getItemCount() - 1;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isStringEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isEmptyString(String text) {
        return isStringEmpty(text);
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyList(List<?> list) {
        return isListEmpty(list);
    }

    public static String getStringResource(int resId) {
        return getString(resId);
    }

    public static void sendPurchaseNotification(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    public static void setPurchaseNotification(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    /** true when the course offers study material (an e-book) with it. */
    public static boolean hasStudyMaterial(com.appx.core.model.CourseModel course) {
        return course != null && course.getStudyMaterial() != null;
    }

    public static boolean isStudyMaterialAvailable(com.appx.core.model.CourseModel course) {
        return hasStudyMaterial(course);
    }

    /** The home screen, on top of a cleared back stack. */
    public static Intent getHomeRoute(Context context) {
        return new Intent(context, com.appx.core.activity.MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /** Fills the payment sheet's title, kicker, thumbnail and the price to pay. */
    public static void setPaymentDetails(PaymentDialogBinding binding, PaymentDetailsModel details, String title, double price) {
        setPaymentDetails(binding, details, title, "");
        binding.price.setText(formatPrice(String.valueOf(Math.round(price))));
        binding.total.setText(formatPrice(String.valueOf(Math.round(price))));
    }

    public static void bindPaymentDialog(PaymentDialogBinding binding, PaymentDetailsModel details, String title, double price) {
        setPaymentDetails(binding, details, title, price);
    }

    public static String formatPrice(String price) {
        return "\u20B9 " + price + "/-";
    }

    /** The share of the MRP taken off by the price, as "N% OFF"; empty when either is not a number. */
    public static String getDiscountText(String mrp, String price) {
        try {
            double full = Double.parseDouble(mrp);
            double paid = Double.parseDouble(price);
            return full <= 0 ? "" : Math.round((full - paid) * 100 / full) + "% OFF";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String discountPercentage(String mrp, String price) {
        return getDiscountText(mrp, price);
    }

    /** The backend's date (yyyy-MM-dd) as the app shows dates (dd MMM yyyy); any other text as it is. */
    public static String formatDate(String date) {
        try {
            return new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH)
                    .format(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).parse(date));
        } catch (java.text.ParseException e) {
            return date;
        }
    }

    /** A progressive (plain file) media source for the URI. */
    public static com.google.android.exoplayer2.source.MediaSource buildMediaSource(Context context, android.net.Uri uri) {
        return new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(
                new com.google.android.exoplayer2.upstream.DefaultDataSource.Factory(context))
                .createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static String getDiscountPercentage(String mrp, String price) {
        return getDiscountText(mrp, price);
    }

    public static void showPurchaseNotification(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    /** Loads a video file's frame as its thumbnail. */
    public static void loadFileThumbnail(Context context, ImageView view, String fileUrl) {
        Glide.with(context).load(fileUrl).into(view);
    }

    /** The high-quality thumbnail of a YouTube video id. */
    public static String hqThumbnailUrl(String videoId) {
        return "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
    }

    /** The default thumbnail of a YouTube video id. */
    public static String defaultThumbnailUrl(String videoId) {
        return "https://img.youtube.com/vi/" + videoId + "/default.jpg";
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the storage permission through launcher. */
    public static void launchPermissionRequest(ActivityResultLauncher<String> launcher) {
        launcher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Asks for the storage permission through launcher. */
    public static void requestStoragePermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean hasConfiguration() {
        return isConfigAvailable();
    }

    public static ConfigurationModel getConfiguration() {
        return getConfig();
    }

    public static boolean isEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /** true when the app's settings lock unbought videos (the live video list's purchase check). */
    public static boolean isPurchaseCheckEnabled() {
        return config.FeatureConfig.purchaseCheck;
    }

    /** true when the app shares dynamic links rather than plain text. */
    public static boolean isDynamicLinkEnabled() {
        return config.FeatureConfig.dynamicLinks;
    }

    public static String getStringRes(int resId) {
        return getString(resId);
    }

    /** The first word of a name ("Asha Verma" gives "Asha"). */
    public static String firstName(String name) {
        return name == null ? null : name.trim().split("\\s+")[0];
    }
}
