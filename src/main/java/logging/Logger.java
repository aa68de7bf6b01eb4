/*
 * Writes debug lines under one tag, either as plain text or built with String.format.
 */
package logging;

import android.util.Log;

/** The app's log. */
public class Logger {

    private static final String TAG = "TeachExtra";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    /**
     * With a single String argument, Java picks log(String) over this varargs form, so plain text
     * is never passed through String.format.
     */
    public static void log(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    /**
     * Prints the message unformatted, so a percent sign in it appears as is.
     */
    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
