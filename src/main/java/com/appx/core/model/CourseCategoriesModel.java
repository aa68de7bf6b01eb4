package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getMultipleCourseCategories, getGoogleDriveCategoriesById, fetchCourseCategories and 2 more. */
public class CourseCategoriesModel {
    private int status;
    private String message;
    private List<CourseCategoryItem> data;

    public List<CourseCategoryItem> getData() {
        return data;
    }
}
