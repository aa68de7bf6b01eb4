/*
 * Holds the teacher list from the data key, or null.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getTeacherList. */
public class InstructorResponseModel {
    private List<InstructorDataItem> data;

    public List<InstructorDataItem> getData() {
        return data;
    }
}
