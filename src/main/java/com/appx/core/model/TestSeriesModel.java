package com.appx.core.model;

/**
 * A test series as the backend lists it. is_paid is "1" once the user has bought it; price is the
 * price in rupees as text ("0" free).
 */
public class TestSeriesModel {
    private String id;
    private String title;
    private String price;
    private String is_paid;
    private String installment_amount;
    private String attempt_mandatory;
    private String time;

    public TestSeriesModel() {
    }

    /** A series known by its id and title alone (a course's test series, a test's series). */
    public TestSeriesModel(String id, String title) {
        this.id = id;
        this.title = title;
    }

    /** The test's time in minutes, or null. */
    public String getTime() {
        return time;
    }

    public String getAttemptMandatory() {
        return attempt_mandatory;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getIsPaid() {
        return is_paid;
    }

    /** The instalment to pay through BharatX, whole rupees as text. */
    public String getInstallmentAmount() {
        return installment_amount;
    }
}
