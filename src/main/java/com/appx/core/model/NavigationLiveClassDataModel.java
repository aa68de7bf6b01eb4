/*
 * Holds one navigation-list live class as Gson reads it. The three snake_case keys are mapped by
 * annotation, id and title are matched by name, and every value stays text.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A live class in the navigation list. */
public class NavigationLiveClassDataModel {
    private String id;
    private String title;
    @SerializedName("video_id")
    private String videoId;
    @SerializedName("date_and_time")
    private String dateAndTime;
    @SerializedName("live_status")
    private String liveStatus;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }
}
