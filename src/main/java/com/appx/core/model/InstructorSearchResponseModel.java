package com.appx.core.model;

/** Gson answer of ApiService.searchTeacher. */
public class InstructorSearchResponseModel {
}
