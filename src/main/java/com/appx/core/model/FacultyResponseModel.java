/*
 * Holds the course teachers from the data key, or null when absent.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getInstructors. */
public class FacultyResponseModel {
    private List<FacultyDataModel> data;

    public List<FacultyDataModel> getData() {
        return data;
    }
}
