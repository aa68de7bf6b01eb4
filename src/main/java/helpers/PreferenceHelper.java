package helpers;

import android.content.SharedPreferences;

/** Small writes to the app preferences. */
public class PreferenceHelper {

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** A StringBuilder that starts with text, for a log line to be completed. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
