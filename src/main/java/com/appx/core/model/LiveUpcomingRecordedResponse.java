package com.appx.core.model;

/** Gson answer of ApiService.getLiveUpcomingRecordedClasses. */
public class LiveUpcomingRecordedResponse {
}
