/*
 * Wraps the blogs reply: the status code, the message and the list of blogs, which Gson leaves
 * null when the data key is absent.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getBlogs. */
public class NewBlogsResponseModel {
    private int status;
    private String message;
    private List<NewBlogsDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NewBlogsDataModel> getData() {
        return data;
    }
}
