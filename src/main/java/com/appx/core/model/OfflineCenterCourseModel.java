/*
 * Holds one offline-centre course as Gson reads it by field name. The price stays text, and
 * is_paid is the only number, defaulting to 0 when absent.
 */
package com.appx.core.model;

/** A course of an offline centre (get/zoomcategory_courselist): its id, name and price in rupees. */
public class OfflineCenterCourseModel {
    /**
     * This is null unless the reply nests a book object.
     */
    private CourseModel.StudyMaterial book;

    public CourseModel.StudyMaterial getBook() {
        return book;
    }
    private String id;
    private String course_name;
    private String price;
    private int is_paid;
    private String test_series_id;
    private String book_id;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return course_name;
    }

    public int getIsPaid() {
        return is_paid;
    }

    public String getTestSeriesId() {
        return test_series_id;
    }

    public String getBookId() {
        return book_id;
    }

    public String getPrice() {
        return price;
    }
}
