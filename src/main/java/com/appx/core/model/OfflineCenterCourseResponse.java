package com.appx.core.model;

/** Gson answer of ApiService.getZoomCategoryCourses. */
public class OfflineCenterCourseResponse {
}
