package com.appx.core.model;

/** Gson answer of ApiService.getCourseListByEndpoint, getPaidCoursesByTeacher. */
public class TeacherPaidCourseResponseModel {
}
