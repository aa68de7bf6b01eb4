package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getEligibleItems, searchCourses: the courses found. */
public class SearchResponseModel {
    private int status;
    private String message;
    private List<Course> data;

    public int getStatus() {
        return status;
    }

    public List<Course> getData() {
        return data;
    }

    /** A course found (a folder course in a folder search). */
    public static class Course extends CourseModel {
    }
}
