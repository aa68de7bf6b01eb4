package com.appx.core.model;

import java.io.Serializable;

/** A course of an offline centre: its id, name and price in rupees. */
public class OfflineCenterCourseModel implements Serializable {
    private String id;
    private String course_name;
    private String price;

    public OfflineCenterCourseModel(String id, String courseName, String price) {
        this.id = id;
        this.course_name = courseName;
        this.price = price;
    }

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
