/*
 * Gson fills each field from the JSON key of the same snake_case name, and the getters give
 * camelCase names. Every value stays a String, amounts and flags included, so flags such as "1"
 * are compared as text.
 */
package com.appx.core.model;

import java.io.Serializable;

/**
 * One study material item (get/studymaterialbytype, get/pdfsection): free_status "1" = free; price
 * and instalment amount in rupees.
 */
public class StudyModel implements Serializable {
    /**
     * Serializable works for the whole item because every field is a String.
     */
    private String id;
    private String title;
    private String type;
    private String price;
    private String installment_amount;
    private String free_status;
    private String pdf_link;
    private String save_flag;
    private String demo_pdf;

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

    public String getInstallmentAmount() {
        return installment_amount;
    }

    public String getFreeStatus() {
        return free_status;
    }

    public String getPdfLink() {
        return pdf_link;
    }

    public String getDemoPdf() {
        return demo_pdf;
    }

    public String getSaveFlag() {
        return save_flag;
    }
}
