/*
 * Reports whether the app uses its new UI, as UiConfig decides.
 */
package ui;

import common.UiConfig;

/** UI mode switches. */
public final class UiSettings {
    private UiSettings() {
    }

    public static boolean isNewUi() {
        return UiConfig.isNewUi();
    }
}
