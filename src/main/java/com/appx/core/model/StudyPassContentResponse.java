package com.appx.core.model;

/** Gson answer of ApiService.fetchStudyPassContent. */
public class StudyPassContentResponse {
}
