package com.appx.core.model;

/** An accepted coupon for one item: its price, the discount and the total to pay, in rupees. */
public class DiscountModel {
    private String coupon_code;
    private String item_type;
    private String item_id;
    private long price;
    private long discount;
    private long total;

    public DiscountModel() {
    }

    /** The discount of a featured coupon, before the backend has priced it. */
    public DiscountModel(FeaturedDiscountDataModel featured) {
        if (featured != null) {
            coupon_code = featured.getCouponCode();
            item_type = featured.getItemType();
            item_id = featured.getItemId();
        }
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

    public long getPrice() {
        return price;
    }

    public long getDiscount() {
        return discount;
    }

    public long getTotal() {
        return total;
    }
}
