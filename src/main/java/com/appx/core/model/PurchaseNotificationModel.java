package com.appx.core.model;

/** The item a purchase is under way for, kept to tell the user about it afterwards. */
public class PurchaseNotificationModel {
    private final String name;
    private final String id;
    private final String thumbnail;
    private final String testSeriesId;
    private final PurchaseType purchaseType;

    public PurchaseNotificationModel(String name, String id, String thumbnail, String testSeriesId, PurchaseType purchaseType) {
        this.name = name;
        this.id = id;
        this.thumbnail = thumbnail;
        this.testSeriesId = testSeriesId;
        this.purchaseType = purchaseType;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public PurchaseType getPurchaseType() {
        return purchaseType;
    }
}
