package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getCourseFreeContent, fetchRecords, getRecentClasses and 2 more. */
public class AllRecordResponse {
    private List<AllRecordModel> data;

    public List<AllRecordModel> getData() {
        return data;
    }
}
