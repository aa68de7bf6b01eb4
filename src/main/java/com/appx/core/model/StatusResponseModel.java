package com.appx.core.model;

/** Gson answer of ApiService.reattemptTestUrl, reportQuestion, verifyDemoRequest and 11 more. */
public class StatusResponseModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
