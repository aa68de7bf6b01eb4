/*
 * Holds one dynamic notes entry as Gson reads it by field name. The id is parsed but has no
 * getter, so only the other four values can be read.
 */
package com.appx.core.model;

public class PDFNotesDynamicDataModel {
    private String id;
    private String title;
    private String parent_id;
    private String pdf_link;
    private String save_flag;

    public String getTitle() {
        return title;
    }

    public String getParentId() {
        return parent_id;
    }

    public String getPdfLink() {
        return pdf_link;
    }

    public String getSaveFlag() {
        return save_flag;
    }
}
