package com.appx.core.model;

/** Gson answer of ApiService.fetchLiveUpcoming, fetchLiveUpcomingPage, getCourseContentsByLiveStatus and 1 more. */
public class LiveUpcomingResponse {
}
