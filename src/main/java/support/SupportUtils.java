package support;

/** Small checks shared by the course lists. */
public final class SupportUtils {
    private SupportUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The app's sharing setting (course share row shown only when enabled). */
    public static boolean isSharingEnabled() {
        return config.FeatureConfig.courseSharing;
    }
}
