package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.fetchLiveUpcoming, fetchLiveUpcomingPage, getCourseContentsByLiveStatus and getLiveUpcomingClasses: live classes. */
public class LiveUpcomingResponse {
    private int status;
    private String message;
    private List<LiveVideoModel> data;

    public List<LiveVideoModel> getData() {
        return data;
    }
}
