package com.appx.core.model;

/** An offline centre (get/zoomcategory): its id and name. */
public class OfflineCenterModel {
    private String id;
    private String offline_center;

    public String getId() {
        return id;
    }

    public String getOfflineCenter() {
        return offline_center;
    }
}
