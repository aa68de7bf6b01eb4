/*
 * Holds one notes category, its id and name, which Gson reads by field name.
 */
package com.appx.core.model;

/** A notes category (get/notes_unique_categories). */
public class NoteCategoryModel {
    private String id;
    private String category;

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }
}
