package com.appx.core.model;

/** Gson answer of ApiService.getDiscountCoupon: the accepted coupon, or the reason it was refused. */
public class DiscountResponseModel {
    private int status;
    private String message;
    private DiscountModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DiscountModel getData() {
        return data;
    }
}
