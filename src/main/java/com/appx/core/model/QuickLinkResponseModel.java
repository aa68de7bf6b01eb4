/*
 * Keeps only the list of quick links with their ids, which is null when absent.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getQuickLinks. */
public class QuickLinkResponseModel {
    private List<QuickLinkDataModel> data;

    public List<QuickLinkDataModel> getData() {
        return data;
    }
}
