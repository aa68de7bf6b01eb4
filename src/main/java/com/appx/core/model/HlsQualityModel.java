package com.appx.core.model;

/** One HLS quality of a video (get/getHlsQualtiesFromMediaId): its label and stream. */
public class HlsQualityModel {
    private String quality;
    private String url;

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }
}
