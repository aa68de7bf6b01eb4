package com.appx.core.model;

/** Gson answer of ApiService.getMultipleCourseCategories, getGoogleDriveCategoriesById, fetchCourseCategories and 2 more. */
public class CourseCategoriesModel {
}
