/*
 * Watches the device's external image collection and logs every new entry whose display name
 * contains "screenshot". start registers the observer once, and isRunning reports whether that has
 * happened.
 */
package util;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import logging.Logger;

/** Watches the device's images for new screenshots and logs each one. */
public class ScreenshotDetector {

    private final Context context;
    /**
     * Null until start runs; it doubles as the started flag.
     */
    private ContentObserver observer;

    public ScreenshotDetector(Context context) {
        this.context = context;
    }

    /** Starts watching; a second call does nothing. */
    public void start() {
        if (observer != null) {
            return;
        }
        // Posting to the main looper means onChange, including the database query in isScreenshot,
        // runs on the main thread.
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                // onChange can be called with a null URI, in which case there is no row to check.
                if (uri != null && isScreenshot(uri)) {
                    Logger.debug("Screenshot taken: " + uri);
                }
            }
        };
        // true also reports changes to individual image URIs under the collection, which are what
        // isScreenshot queries.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    private boolean isScreenshot(Uri uri) {
        // The query may return null; try-with-resources closes the cursor on every path.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DISPLAY_NAME}, null, null, null)) {
            // String.valueOf turns a null name into "null" instead of throwing, and the match
            // ignores case, so "Screenshot_1.png" counts.
            return cursor != null && cursor.moveToFirst() && String.valueOf(cursor.getString(0)).toLowerCase().contains("screenshot");
        }
    }

    public boolean isRunning() {
        return observer != null;
    }
}
