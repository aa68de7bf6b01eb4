package com.appx.core.model;

import java.util.List;

/** Gson answer of the live-chat and recorded-comment routes (app.api.CommentService). */
public class CommentListResponse<T> {
    private int status;
    private String message;
    private List<T> data;

    public int getStatus() {
        return status;
    }

    public List<T> getData() {
        return data;
    }
}
