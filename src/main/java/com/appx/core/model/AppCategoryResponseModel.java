/*
 * Wraps the "data" array of categories; getData returns null if the key is absent.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getAppCategories. */
public class AppCategoryResponseModel {
    private List<AppCategoryDataModel> data;

    public List<AppCategoryDataModel> getData() {
        return data;
    }
}
