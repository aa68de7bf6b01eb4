package com.appx.core.model;

/** Gson answer of ApiService.getFreeCourses, getMyCoursesByExam, getSubscriptionCourses and 8 more. */
public class CourseResponseModel {
}
