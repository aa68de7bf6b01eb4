package com.appx.core.model;

/** Gson answer of ApiService.getFolderContentsPage, getParentFolderContents. */
public class FolderCourseContentsResponseModel {
}
