package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

public class ExamSpecialModel {
    private String title;
    private String views;
    @SerializedName("date_and_time")
    private String dateAndTime;

    public String getTitle() {
        return title;
    }

    public String getViews() {
        return views;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }
}
