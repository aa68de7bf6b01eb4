package com.appx.core.model;

/** An exam category of the course catalogue. */
public class CourseCategoryItem {
    private String id;
    private String exam_category;

    public String getId() {
        return id;
    }

    public String getExamCategory() {
        return exam_category;
    }
}
