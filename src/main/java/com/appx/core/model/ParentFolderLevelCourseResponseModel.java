package com.appx.core.model;

/** Gson answer of ApiService.getParentFolderCourses. */
public class ParentFolderLevelCourseResponseModel {
}
