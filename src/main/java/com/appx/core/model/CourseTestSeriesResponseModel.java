/*
 * Holds the course's test series from the data key, or null when absent.
 */
package com.appx.core.model;

/** Gson answer of ApiService.getTestSeriesByCourse, fetchCourseTestSeries. */
public class CourseTestSeriesResponseModel {
    private java.util.List<CourseTestSeriesDataModel> data;

    public java.util.List<CourseTestSeriesDataModel> getData() {
        return data;
    }
}
