/*
 * Reads the feature configuration the backend sent by delegating to AppUtils, where it is kept as
 * JSON under CONFIGURATION_MODEL in the app preferences.
 */
package t4;

import com.appx.core.model.ConfigurationModel;

import utils.AppUtils;

/** The app configuration that the backend sends (feature switches). */
public final class ConfigUtils {
    private ConfigUtils() {
    }

    /**
     * True only when a stored configuration parses to a non-null model.
     */
    public static boolean hasConfiguration() {
        return AppUtils.isConfigAvailable();
    }

    public static boolean isEqual(String first, String second) {
        return AppUtils.isEqual(first, second);
    }

    /**
     * Parses the stored JSON again on each call; null when none is kept.
     */
    public static ConfigurationModel getConfiguration() {
        return AppUtils.getConfig();
    }
}
