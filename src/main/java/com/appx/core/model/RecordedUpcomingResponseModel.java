package com.appx.core.model;

/** Gson answer of ApiService.fetchRecordedUpcoming, getRecordedUpcomingClasses. */
public class RecordedUpcomingResponseModel {
}
