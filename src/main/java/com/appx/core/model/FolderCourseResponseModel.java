package com.appx.core.model;

/** Gson answer of ApiService.getFeaturedCoursesNew, getCourseNewById, getFolderCourseList. */
public class FolderCourseResponseModel {
}
