package com.appx.core.model;

import java.util.List;

/**
 * A course as the backend lists it. is_paid is "1" once the user has bought it; price is the price
 * in rupees as text ("0" free, negative values are invalid); installment_amount is the instalment
 * (EMI) amount, empty, "0" or "-1" when the course has none; pricing_plans the plans to choose from.
 */
public class CourseModel {
    private String id;
    private String course_name;
    private String course_thumbnail;
    private String price;
    private String is_paid;
    private String test_series_id;
    private String price_kicker;
    private String installment_amount;
    private List<PricingPlanModel> pricing_plans;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return course_name;
    }

    public String getCourseThumbnail() {
        return course_thumbnail;
    }

    public String getPrice() {
        return price;
    }

    public String getIsPaid() {
        return is_paid;
    }

    public String getTest_series_id() {
        return test_series_id;
    }

    public String getPriceKicker() {
        return price_kicker;
    }

    public String getInstallmentAmount() {
        return installment_amount;
    }

    public List<PricingPlanModel> getPricingPlans() {
        return pricing_plans;
    }

    @Override
    public String toString() {
        return "CourseModel{id=" + id + ", course_name=" + course_name + ", price=" + price + ", is_paid=" + is_paid + "}";
    }
}
