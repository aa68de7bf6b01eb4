package com.appx.core.model;

/** Gson answer of ApiService.getTeacherByCourse, fetchTeacherByCourse. */
public class TeacherCourseResponseModel {
}
