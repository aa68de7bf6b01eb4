/*
 * One exam-special video read by Gson: title and views by field name, date_and_time and video_id
 * through SerializedName, all kept as unparsed text.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

public class ExamSpecialModel {
    private String title;
    private String views;
    @SerializedName("date_and_time")
    private String dateAndTime;
    @SerializedName("video_id")
    private String videoId;

    public String getVideoId() {
        return videoId;
    }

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
