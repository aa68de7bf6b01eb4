/*
 * Gson fills status, message and the class list. status is 0 and data null when they are absent.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getZoomClasses. */
public class ZoomResponseModel {
    private int status;
    private String message;
    private List<ZoomRecordModel> data;

    public int getStatus() {
        return status;
    }

    public List<ZoomRecordModel> getData() {
        return data;
    }
}
