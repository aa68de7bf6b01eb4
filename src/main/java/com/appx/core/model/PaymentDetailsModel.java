package com.appx.core.model;

/** What the payment sheet shows about the item besides its title and price: the price kicker and the thumbnail. */
public class PaymentDetailsModel {
    private final String priceKicker;
    private final String thumbnail;

    public PaymentDetailsModel(String priceKicker, String thumbnail) {
        this.priceKicker = priceKicker;
        this.thumbnail = thumbnail;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
