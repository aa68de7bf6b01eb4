package com.appx.core.model;

/** One pricing plan of a course: its id, name and price in rupees. */
public class CoursePricingPlansModel {
    private String id;
    private String plan_name;
    private String price;

    public String getId() {
        return id;
    }

    public String getPlanName() {
        return plan_name;
    }

    public String getPrice() {
        return price;
    }
}
