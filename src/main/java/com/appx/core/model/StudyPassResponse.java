package com.appx.core.model;

/** Gson answer of ApiService.getStudyPassTeachers. */
public class StudyPassResponse {
}
