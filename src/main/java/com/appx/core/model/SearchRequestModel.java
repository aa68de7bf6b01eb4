package com.appx.core.model;

/** Gson request body of ApiService.searchStoreProducts, searchCourses. */
public class SearchRequestModel {
}
