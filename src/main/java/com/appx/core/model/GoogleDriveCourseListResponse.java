package com.appx.core.model;

/** Gson answer of ApiService.getGoogleDriveCoursesByTeacher, getGoogleDriveCourses. */
public class GoogleDriveCourseListResponse {
}
