/*
 * Only selected is read; Gson sets it from the option's selected key.
 */
package com.appx.core.model;

public class TestOptionModel {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }
}
