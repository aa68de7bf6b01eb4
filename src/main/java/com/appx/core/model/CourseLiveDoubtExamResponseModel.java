package com.appx.core.model;

/** Gson answer of ApiService.getLiveDoubtExamSubjects. */
public class CourseLiveDoubtExamResponseModel {
}
