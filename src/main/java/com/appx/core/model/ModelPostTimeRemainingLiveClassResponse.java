package com.appx.core.model;

/** Gson answer of ApiService.getClassTimetable. */
public class ModelPostTimeRemainingLiveClassResponse {
}
