package com.appx.core.model;

/** Gson answer of ApiService.getTeacherList. */
public class InstructorResponseModel {
}
