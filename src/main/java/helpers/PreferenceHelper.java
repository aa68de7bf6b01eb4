package helpers;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Small writes to the app preferences. */
public class PreferenceHelper {
    public static StringBuilder createBuilder(String text) {
        return new StringBuilder(text);
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** A StringBuilder that starts with text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Inflates layout from parent's context; what names the result in the error when there is none. */
    public static View inflate(ViewGroup from, int layout, ViewGroup parent, boolean attach, String what) {
        View view = LayoutInflater.from(from.getContext()).inflate(layout, parent, attach);
        if (view == null) {
            throw new NullPointerException(what);
        }
        return view;
    }

    public static StringBuilder newBuilderOf(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static void remove(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }

    /** A StringBuilder that starts with text (as newBuilder). */
    public static StringBuilder startMessage(String text) {
        return newBuilder(text);
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }
}
