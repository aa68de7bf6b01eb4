package util;

import android.content.Context;
import android.content.SharedPreferences;

/** App-wide helpers. */
public class AppUtils {

    public static final String PREFERENCES = "teachextra";

    /** The app's own preferences; every screen reads and writes the same file. */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
