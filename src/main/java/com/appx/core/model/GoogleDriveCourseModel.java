/*
 * One Google Drive course read by Gson, where is_paid maps to isPaid through SerializedName and
 * the other fields by their own names. Price, paid flag and category are kept as text, so callers
 * compare or parse them.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A Google Drive course. */
public class GoogleDriveCourseModel {
    private String id;
    private String title;
    @SerializedName("is_paid")
    private String isPaid;
    private String exam_category;
    private String type;
    private String price;

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getExamCategory() {
        return exam_category;
    }

    public String getType() {
        return type;
    }
}
