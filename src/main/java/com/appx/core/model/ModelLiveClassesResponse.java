package com.appx.core.model;

/** Gson answer of ApiService.getLiveCourseClasses. */
public class ModelLiveClassesResponse {
}
