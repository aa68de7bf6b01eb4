package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getCourseListByEndpoint, getPaidCoursesByTeacher: the courses, as CourseModel. */
public class TeacherPaidCourseResponseModel {
    private List<CourseModel> data;

    public List<CourseModel> getData() {
        return data;
    }
}
