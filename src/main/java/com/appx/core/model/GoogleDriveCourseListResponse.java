/*
 * Holds the Google Drive courses from the data key; getData returns null when absent.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getGoogleDriveCoursesByTeacher, getGoogleDriveCourses. */
public class GoogleDriveCourseListResponse {
    private List<GoogleDriveCourseModel> data;

    public List<GoogleDriveCourseModel> getData() {
        return data;
    }
}
