/*
 * Static one-line checks that forward to AppUtils and Objects; areEqual is null-safe, so two nulls
 * compare equal.
 */
package common;

import java.util.Objects;

import utils.AppUtils;

/** Small checks used by click handlers. */
public final class Utils {
    private Utils() {
    }

    public static boolean isDynamicLinkEnabled() {
        return AppUtils.isDynamicLinkEnabled();
    }

    public static boolean areEqual(String first, String second) {
        return Objects.equals(first, second);
    }
}
