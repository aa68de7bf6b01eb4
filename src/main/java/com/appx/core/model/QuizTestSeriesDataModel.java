/*
 * Holds one quiz test series as Gson reads it. The keys is_paid and offer_price are mapped by
 * annotation to camelCase fields, the rest use their JSON names as they are, and every value,
 * prices included, stays text.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A quiz test series. */
public class QuizTestSeriesDataModel {
    private String id;
    private String title;
    private String logo;
    @SerializedName("is_paid")
    private String isPaid;
    @SerializedName("offer_price")
    private String offerPrice;
    /**
     * These four fields keep the server's lower-case names as field names. Renaming one would need
     * a SerializedName for it to keep parsing.
     */
    private String freetest;
    private String totaltesttitle;
    private String freetestpdf;
    private String paidtestpdf;
    private String installment_amount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getFreetest() {
        return freetest;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }

    public String getFreetestpdf() {
        return freetestpdf;
    }

    public String getPaidtestpdf() {
        return paidtestpdf;
    }

    /** The instalment to pay through BharatX, whole rupees as text. */
    public String getInstallmentAmount() {
        return installment_amount;
    }
}
