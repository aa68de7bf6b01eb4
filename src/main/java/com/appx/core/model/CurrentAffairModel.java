package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A current-affairs item of the list, with its PDF. */
public class CurrentAffairModel {

    @SerializedName("pdf_link")
    private String pdfLink;

    public String getPdfLink() {
        return pdfLink;
    }

    private String title;

    public String getTitle() {
        return title;
    }
}
