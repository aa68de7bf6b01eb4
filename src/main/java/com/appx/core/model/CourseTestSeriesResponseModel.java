package com.appx.core.model;

/** Gson answer of ApiService.getTestSeriesByCourse, fetchCourseTestSeries. */
public class CourseTestSeriesResponseModel {
}
