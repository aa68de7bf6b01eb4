/*
 * Keeps only the list of offline-centre courses, which is null when the reply lacks data.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getZoomCategoryCourses. */
public class OfflineCenterCourseResponse {
    private List<OfflineCenterCourseModel> data;

    public List<OfflineCenterCourseModel> getData() {
        return data;
    }
}
