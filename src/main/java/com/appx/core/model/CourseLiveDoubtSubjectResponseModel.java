package com.appx.core.model;

/** Gson answer of ApiService.getLiveDoubtSubjects. */
public class CourseLiveDoubtSubjectResponseModel {
}
