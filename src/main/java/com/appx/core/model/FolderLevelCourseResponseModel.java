/*
 * Holds one folder level, whose Data keeps its sub-folders and courses as two CourseModel lists,
 * so a folder reuses the course fields.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getFolderCourses: a folder's folders and courses. */
public class FolderLevelCourseResponseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Either list is null when its key is missing, and data itself is null when the answer has no
     * data key.
     */
    public static class Data {
        private List<CourseModel> folders;
        private List<CourseModel> courses;

        public List<CourseModel> getFolders() {
            return folders;
        }

        public List<CourseModel> getCourses() {
            return courses;
        }
    }
}
