package utils;

import com.appx.core.model.CourseModel;

import java.util.Collection;
import java.util.Map;

public final class CourseUtils {
    // GAP: the course price plus the prices of the picked upsell items
    public static String getUpsellPrice(CourseModel course, Map<String, String> upsellItems) {
        return course.getPrice();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
