package com.appx.core.model;

/** The "basic" part of the app configuration: "1"/"0" switches. */
public class BasicConfigModel {
    private String HIDE_TIME_FROM_FEED;
    private String OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR;

    public String getHIDE_TIME_FROM_FEED() {
        return HIDE_TIME_FROM_FEED;
    }

    public String getOPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR() {
        return OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR;
    }

    /** "1": the course screens show the Trending tab. */
    private String ENABLE_TRENDING;

    public String getENABLE_TRENDING() {
        return ENABLE_TRENDING;
    }
}
