package com.appx.core.model;

/** Gson answer of ApiService.getGoogleDriveSubCategories, getCourseSubCategories. */
public class CourseSubCategoryResponse {
}
