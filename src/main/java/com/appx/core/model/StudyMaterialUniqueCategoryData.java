/*
 * Gson sets id and title from each category object; a missing key leaves null.
 */
package com.appx.core.model;

/** A study material category. */
public class StudyMaterialUniqueCategoryData {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
