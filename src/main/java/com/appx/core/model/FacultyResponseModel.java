package com.appx.core.model;

/** Gson answer of ApiService.getInstructors. */
public class FacultyResponseModel {
}
