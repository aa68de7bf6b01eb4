/*
 * Keeps only the list of offline centres, which is null when data is missing.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getZoomCategories. */
public class OfflineCentersResponse {
    private List<OfflineCenterModel> data;

    public List<OfflineCenterModel> getData() {
        return data;
    }
}
