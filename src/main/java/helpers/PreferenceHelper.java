package helpers;

import android.content.SharedPreferences;

/** Small writes to the app preferences. */
public class PreferenceHelper {

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilderOf(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
