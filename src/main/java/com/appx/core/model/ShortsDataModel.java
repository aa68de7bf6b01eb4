package com.appx.core.model;

/** One short (get/shorts): a title and its video or image. */
public class ShortsDataModel {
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
