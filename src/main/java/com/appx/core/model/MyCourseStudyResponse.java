/*
 * Carries only the data list of subjects. Gson ignores any other keys in the reply.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getAllSubjectsFromLiveClass, getMyCourseStudy. */
public class MyCourseStudyResponse {
    private List<MyCourseStudyModel> data;

    public List<MyCourseStudyModel> getData() {
        return data;
    }
}
