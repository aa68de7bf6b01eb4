/*
 * Wraps only the data list of navigation live classes, which is null when the reply omits it.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getLiveClass, getLiveClassV2. */
public class NavigationLiveClassModel {
    private List<NavigationLiveClassDataModel> data;

    public List<NavigationLiveClassDataModel> getData() {
        return data;
    }
}
