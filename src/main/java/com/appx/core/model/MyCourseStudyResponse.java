package com.appx.core.model;

/** Gson answer of ApiService.getAllSubjectsFromLiveClass, getMyCourseStudy. */
public class MyCourseStudyResponse {
}
