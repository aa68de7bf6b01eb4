package com.appx.core.model;

/** A quick link. */
public class QuickLinkDataModel {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
