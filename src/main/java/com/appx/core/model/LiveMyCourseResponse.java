package com.appx.core.model;

/** Gson answer of ApiService.getUpcomingClassesByCourse. */
public class LiveMyCourseResponse {
}
