/*
 * Converts density-independent pixels to pixels for the current screen.
 */
package util;

import android.content.Context;

public class DrawableUtils {

    public static int dpToPx(Context context, int dp) {
        // Rounded to the nearest pixel: 8 dp at density 2.75 gives 22 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
