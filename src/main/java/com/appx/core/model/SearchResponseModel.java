package com.appx.core.model;

/** Gson answer of ApiService.getEligibleItems, searchCourses. */
public class SearchResponseModel {
}
