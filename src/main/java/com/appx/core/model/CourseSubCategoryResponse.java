package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getGoogleDriveSubCategories, getCourseSubCategories. */
public class CourseSubCategoryResponse {

    /** The sub-category types' names. */
    private List<String> types;

    public List<String> getTypes() {
        return types;
    }
}
