package com.appx.core.model;

/** Gson answer of ApiService.postRevisionClass, submitOfflineTest. */
public class GenericModel {
    private String message;

    public String getMessage() {
        return message;
    }
}
