package com.appx.core.model;

/** One study material item (get/studymaterialbytype, get/pdfsection). free_status "1" = free. */
public class StudyModel {
    private String id;
    private String title;
    private String type;
    private String price;
    private String free_status;
    private String pdf_link;
    private String save_flag;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getFreeStatus() {
        return free_status;
    }

    public String getPdfLink() {
        return pdf_link;
    }

    public String getSaveFlag() {
        return save_flag;
    }
}
