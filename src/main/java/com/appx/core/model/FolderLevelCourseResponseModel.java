package com.appx.core.model;

/** Gson answer of ApiService.getFolderCourses. */
public class FolderLevelCourseResponseModel {
}
