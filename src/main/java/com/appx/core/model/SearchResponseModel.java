package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getEligibleItems, searchCourses: the courses found. */
public class SearchResponseModel {
    private int status;
    private String message;
    private List<Course> data;

    public int getStatus() {
        return status;
    }

    public List<Course> getData() {
        return data;
    }

    public static class Course {
        private String id;
        private String course_name;
        private String price;

        public String getId() {
            return id;
        }

        public String getCourseName() {
            return course_name;
        }

        public String getPrice() {
            return price;
        }
    }
}
