package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getUserDetails: the user, as a one-item list. */
public class GeneralResponse {
    private int status;
    private String message;
    private List<GeneralModel> data;

    public int getStatus() {
        return status;
    }

    public List<GeneralModel> getData() {
        return data;
    }
}
