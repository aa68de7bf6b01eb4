package com.appx.core.model;

/** A quick link. */
public class QuickLinkDataModel {
    private String id;
    private String title;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
