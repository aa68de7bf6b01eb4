/*
 * Keeps only the list of notes categories, which is null if the reply omits data.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getNoteCategories. */
public class NoteCategoryResponseModel {
    private List<NoteCategoryModel> data;

    public List<NoteCategoryModel> getData() {
        return data;
    }
}
