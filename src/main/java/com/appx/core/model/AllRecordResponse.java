package com.appx.core.model;

/** Gson answer of ApiService.getCourseFreeContent, fetchRecords, getRecentClasses and 2 more. */
public class AllRecordResponse {
}
