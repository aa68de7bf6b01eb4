package com.appx.core.model;

/** A course the user bought, as the purchased-courses list shows it (its invoice is the purchase's download link). */
public class PurchasedCourseModel extends MyPurchaseModel {
    private String course_name;
    private String item_type;
    private String id;
    private String testid;
    private String course_thumbnail;
    private String extended_validity;
    private String extended_validity_price;
    /** The next instalment due, read by CourseInstallmentActivity from the saved JSON. */
    private String installment_amount;
    private String course_feature_1;
    private String course_feature_2;
    private String course_feature_3;
    private String course_feature_4;
    private String course_feature_5;

    /** 1 or 10: a course; 4: study material; 5: notes. */
    public String getItemType() {
        return item_type;
    }

    public String getId() {
        return id;
    }

    public String getTestid() {
        return testid;
    }

    public String getCourseThumbnail() {
        return course_thumbnail;
    }

    /** Days the validity can be extended by; "0" when it can't. */
    public String getExtendedValidity() {
        return extended_validity;
    }

    /** The price of the extension; "-1" when there is none. */
    public String getExtendedValidityPrice() {
        return extended_validity_price;
    }

    public String getCourseName() {
        return course_name;
    }

    public String getCourseFeature1() {
        return course_feature_1;
    }

    public String getCourseFeature2() {
        return course_feature_2;
    }

    public String getCourseFeature3() {
        return course_feature_3;
    }

    public String getCourseFeature4() {
        return course_feature_4;
    }

    public String getCourseFeature5() {
        return course_feature_5;
    }
}
