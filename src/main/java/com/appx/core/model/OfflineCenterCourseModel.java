package com.appx.core.model;

/** A course of an offline centre (get/zoomcategory_courselist): its id, name and price in rupees. */
public class OfflineCenterCourseModel {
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
