/*
 * One free class with a title and two links, pdf_link and file_link, kept as text.
 */
package com.appx.core.model;

public class FreeClassModel {
    private String pdf_link;
    private String title;

    public String getPdf_link() {
        return pdf_link;
    }

    public String getTitle() {
        return title;
    }

    private String file_link;

    public String getFile_link() {
        return file_link;
    }
}
