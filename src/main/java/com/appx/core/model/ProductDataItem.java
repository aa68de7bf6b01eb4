/*
 * Holds a store product that Gson reads. Its setters can then turn it into an order by overwriting
 * id, colors, sizes, price, installment amount and status. Because it is Serializable, it can be
 * passed whole through Java serialization.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A store product, or the order made from one (chosen colours, sizes, price, status). */
public class ProductDataItem implements Serializable {
    private String id;
    private String title;
    private String colors;
    private String sizes;
    private String price;
    /**
     * Mapped from installment_amount. The other fields use their own names as JSON keys.
     */
    @SerializedName("installment_amount")
    private String installmentAmount;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Colors, sizes and status have setters but no getters, so once set they are read only through
     * reflection or serialization.
     */
    public void setColors(String colors) {
        this.colors = colors;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
