package com.appx.core.model;

/** Gson answer of ApiService.getPurchasedLiveClassesByType. */
public class TimeTableResponse {
}
