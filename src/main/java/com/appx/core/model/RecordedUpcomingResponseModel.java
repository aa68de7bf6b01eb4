package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.fetchRecordedUpcoming, getRecordedUpcomingClasses: recorded classes. */
public class RecordedUpcomingResponseModel {
    private int status;
    private String message;
    private List<AllRecordModel> data;

    public List<AllRecordModel> getData() {
        return data;
    }
}
