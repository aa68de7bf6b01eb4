package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getFeaturedCoursesNew, getCourseNewById, getFolderCourseList. */
public class FolderCourseResponseModel {
    private List<CourseModel> data;

    public List<CourseModel> getData() {
        return data;
    }
}
