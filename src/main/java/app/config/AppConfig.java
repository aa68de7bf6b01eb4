package app.config;

import android.content.SharedPreferences;

import com.appx.core.Appx;

import utils.AppUtils;

/**
 * The app's configuration of the current-affairs tabs, read from the app's settings: for each kind
 * "CA_<KIND>_ENABLED" (whether the tab is shown) and "CA_<KIND>_POSITION" (where it goes; -1 keeps
 * the default order). Unset, the daily, monthly, quiz, PDF and video tabs show in the default order.
 */
public class AppConfig {

    private static boolean enabled(String kind, boolean byDefault) {
        return settings().getBoolean("CA_" + kind + "_ENABLED", byDefault);
    }

    private static int position(String kind) {
        return settings().getInt("CA_" + kind + "_POSITION", -1);
    }

    private static SharedPreferences settings() {
        return AppUtils.getPreferences(Appx.context);
    }

    public static boolean isVideoEnabled() {
        return enabled("VIDEO", true);
    }

    public static boolean isDailyEnabled() {
        return enabled("DAILY", true);
    }

    public static boolean isMonthlyEnabled() {
        return enabled("MONTHLY", true);
    }

    public static boolean isQuizEnabled() {
        return enabled("QUIZ", true);
    }

    public static boolean isPdfEnabled() {
        return enabled("PDF", true);
    }

    public static boolean isBytesEnabled() {
        return enabled("BYTES", false);
    }

    public static int getVideoPosition() {
        return position("VIDEO");
    }

    public static int getDailyPosition() {
        return position("DAILY");
    }

    public static int getMonthlyPosition() {
        return position("MONTHLY");
    }

    public static int getQuizPosition() {
        return position("QUIZ");
    }

    public static int getPdfPosition() {
        return position("PDF");
    }

    public static int getBytesPosition() {
        return position("BYTES");
    }

    /** The profile shows the Aadhaar block when the app's setting "AADHAAR_ENABLED" is on. */
    public static boolean isAadhaarEnabled() {
        return settings().getBoolean("AADHAAR_ENABLED", false);
    }
}
