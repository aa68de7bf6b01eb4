/*
 * One featured coupon as text fields; DiscountModel's constructor copies its coupon code, item
 * type and item id, leaving price, discount and total at zero.
 */
package com.appx.core.model;

/** A coupon featured on a course. */
public class FeaturedDiscountDataModel {
    private String id;
    private String coupon_code;
    private String item_type;
    private String item_id;

    public String getId() {
        return id;
    }

    public String getCouponCode() {
        return coupon_code;
    }

    public String getItemType() {
        return item_type;
    }

    public String getItemId() {
        return item_id;
    }
}
