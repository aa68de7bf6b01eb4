package com.appx.core.model;

/** A test series of a course. */
public class CourseTestSeriesDataModel {
    private String id;
    private String title;
    private String logo;

    public CourseTestSeriesDataModel() {
    }

    /** A series of get/test_series shown as a row of its own. */
    public CourseTestSeriesDataModel(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }
}
