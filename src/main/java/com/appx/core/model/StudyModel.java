package com.appx.core.model;

import java.io.Serializable;

/** A study-material item for sale: its id, title, price and instalment amount in rupees. */
public class StudyModel implements Serializable {
    private String id;
    private String title;
    private String price;
    private String installment_amount;

    public StudyModel(String id, String title, String price, String installmentAmount) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.installment_amount = installmentAmount;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getInstallmentAmount() {
        return installment_amount;
    }
}
