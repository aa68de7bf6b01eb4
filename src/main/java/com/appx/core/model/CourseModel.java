/*
 * Holds one course as the backend's JSON lists it, filled by Gson through the snake_case field
 * names and read through getters; price is the only field with a setter. The second constructor
 * turns a PurchasedCourseModel into a course marked as paid, filling just five fields. Prices,
 * counts and dates all stay text, so each caller parses them, and toString prints only the id,
 * name, price and paid flag.
 */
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
    /**
     * setPrice overwrites it on this object, so every holder of the same CourseModel sees the new
     * value.
     */
    private String price;
    private String is_paid;
    private String test_series_id;
    private String price_kicker;
    private String installment_amount;
    private List<CoursePricingPlansModel> pricing_plans;
    private String is_aadhar_mandatory;
    private List<CourseUpSellModel> upsell;
    private StudyMaterial study_material;
    private String study_material_compulsory;
    private String course_demo_video;
    private String course_description;
    /**
     * An int, unlike the text flags, so it reads 0 when the JSON has no show_emi_pay key.
     */
    private int show_emi_pay;
    private String mrp;
    private String start_date;
    private String end_date;
    /**
     * These three counts are text too; parse them before any arithmetic.
     */
    private String video_count;
    private String pdf_count;
    private String test_count;
    private String access_requested;
    private String expiry_date;
    private String exam_category;
    private String type;
    private String is_trending;

    /**
     * Gson builds courses through this constructor, so the demo_pdfs initializer runs and the list
     * stays empty rather than null when the JSON has no demo_pdfs key.
     */
    public CourseModel() {
    }

    /** The course of a purchase, as the course screens take it. */
    public CourseModel(PurchasedCourseModel purchased) {
        // purchased must not be null; only id, name, thumbnail, test series id and the paid flag
        // are set, so price, plans, upsell, study material and the rest stay null or 0.
        id = purchased.getId();
        course_name = purchased.getCourseName();
        course_thumbnail = purchased.getCourseThumbnail();
        test_series_id = purchased.getTestid();
        // A course built from a purchase counts as bought, so is_paid is forced to "1" whatever
        // the purchase holds.
        is_paid = "1";
    }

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

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIsPaid() {
        return is_paid;
    }

    public String getExamCategory() {
        return exam_category;
    }

    /** The course's sub-category in its exam category. */
    public String getType() {
        return type;
    }

    /** "1" for a course of the Trending tab. */
    public String getIsTrending() {
        return is_trending;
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

    public List<CoursePricingPlansModel> getPricingPlans() {
        return pricing_plans;
    }

    public String getExpiryDate() {
        return expiry_date;
    }

    public String getIsAadharMandatory() {
        return is_aadhar_mandatory;
    }

    /**
     * Returns the list itself, not a copy, and null when the course has no upsell key.
     */
    public List<CourseUpSellModel> getUpSellModelList() {
        return upsell;
    }

    public StudyMaterial getStudyMaterial() {
        return study_material;
    }

    public String getStudyMaterialCompulsory() {
        return study_material_compulsory;
    }

    public String getCourseDemoVideo() {
        return course_demo_video;
    }

    public String getCourseDescription() {
        return course_description;
    }

    public int getShowEmiPay() {
        return show_emi_pay;
    }

    public String getMrp() {
        return mrp;
    }

    public String getStartDate() {
        return start_date;
    }

    public String getEndDate() {
        return end_date;
    }

    public String getVideoCount() {
        return video_count;
    }

    public String getPdfCount() {
        return pdf_count;
    }

    public String getTestCount() {
        return test_count;
    }

    public String getAccessRequested() {
        return access_requested;
    }

    /** The study material (e-book) offered with a course. */
    public static class StudyMaterial {
        private String title;
        private String price;
        private String discount_price;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getDiscountPrice() {
            return discount_price;
        }

        public String getImage() {
            return image;
        }
    }

    @Override
    public String toString() {
        // Prints only these four fields; the others never appear in the text.
        return "CourseModel{id=" + id + ", course_name=" + course_name + ", price=" + price + ", is_paid=" + is_paid + "}";
    }

    private String exam_name;

    public String getExamName() {
        return exam_name;
    }

    /**
     * A JSON null for demo_pdfs replaces this empty list with null, so getDemoPdfs can still
     * return null.
     */
    private List<DemoPdfModel> demo_pdfs = new java.util.ArrayList<>();

    public List<DemoPdfModel> getDemoPdfs() {
        return demo_pdfs;
    }
}
