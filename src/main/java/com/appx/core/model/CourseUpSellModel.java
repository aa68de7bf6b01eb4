package com.appx.core.model;

/** An item offered with a course (upsell): its id and the price it adds. */
public class CourseUpSellModel {
    private String id;
    private String title;
    private String discount_price;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDiscountPrice() {
        return discount_price;
    }
}
