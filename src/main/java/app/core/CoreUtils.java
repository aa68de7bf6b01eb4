package app.core;

/** Small checks shared by the screens. */
public final class CoreUtils {

    private CoreUtils() {
    }

    /** equals that takes nulls: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
