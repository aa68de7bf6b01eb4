package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getCourseListAll, getCourseById and the other course lists. */
public class CourseResponseModel {
    private int status;
    private String message;
    private List<CourseModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseModel> getData() {
        return data;
    }
}
