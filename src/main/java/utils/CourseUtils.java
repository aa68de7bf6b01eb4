/*
 * Adds up whole-number price strings for a course and its upsell picks, and checks collections for
 * null or emptiness.
 */
package utils;

import com.appx.core.model.CourseModel;

import java.util.Collection;
import java.util.Map;

public final class CourseUtils {
    /** The course price plus the prices of the picked upsell items. */
    public static String getUpsellPrice(CourseModel course, Map<String, String> upsellItems) {
        // Prices "100", "20" and "5" give "125"; a price that is not an integer throws
        // NumberFormatException.
        int total = Integer.parseInt(course.getPrice());
        for (String price : upsellItems.values()) {
            total += Integer.parseInt(price);
        }
        return String.valueOf(total);
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
