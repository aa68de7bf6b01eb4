/*
 * Wraps the shorts reply: the status, the message and the list of shorts, which Gson leaves null
 * when data is absent.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getShorts. */
public class ShortsResponseModel {
    private int status;
    private String message;
    private List<ShortsDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ShortsDataModel> getData() {
        return data;
    }
}
