/*
 * Holds one counselling entry as Gson reads it. The snake_case field names match the JSON keys,
 * and the getters rename them, so c_price is read through getCPrice.
 */
package com.appx.core.model;

/** A counselling entry. */
public class CounsellingDataModel {
    private String c_id;
    private String c_title;
    private String c_price;
    private String c_link;
    private String installment_amount;

    public String getCId() {
        return c_id;
    }

    public String getCTitle() {
        return c_title;
    }

    public String getCPrice() {
        return c_price;
    }

    public String getCLink() {
        return c_link;
    }

    public String getInstallmentAmount() {
        return installment_amount;
    }
}
