/*
 * Holds the teacher list under data, which is null when the answer has no data key.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getTeacherByCourse, fetchTeacherByCourse. */
public class TeacherCourseResponseModel {
    private List<TeacherModel> data;

    public List<TeacherModel> getData() {
        return data;
    }
}
