package com.appx.core.model;

/** Gson answer of ApiService.getTestSeriesSubjects, fetchTestSeriesSubjects. */
public class TestSeriesSubjectResponseModel {
}
