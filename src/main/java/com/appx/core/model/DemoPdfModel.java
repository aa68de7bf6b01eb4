/*
 * One demo PDF: Gson fills title by name and demoPdf from the JSON key demo_pdf.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A demo PDF of a course. */
public class DemoPdfModel {
    private String title;
    @SerializedName("demo_pdf")
    private String demoPdf;

    public String getTitle() {
        return title;
    }

    public String getDemoPdf() {
        return demoPdf;
    }
}
