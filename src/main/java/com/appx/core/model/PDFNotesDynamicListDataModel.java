package com.appx.core.model;

/**
 * One PDF note of a category (get/notes2_list). free_status "1" is free to read; other notes are
 * bought for price, or in instalments of installment_amount (empty, "0" or "-1": none).
 */
public class PDFNotesDynamicListDataModel {
    private String demo_pdf;

    public String getDemoPdf() {
        return demo_pdf;
    }
    private String id;
    private String title;
    private String category;
    private String price;
    private String installment_amount;
    private String free_status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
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
}
