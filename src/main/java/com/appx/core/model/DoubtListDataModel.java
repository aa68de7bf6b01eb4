package com.appx.core.model;

/** A posted doubt. */
public class DoubtListDataModel {
    private String id;
    private String doubt;
    private String audio;

    public String getId() {
        return id;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getAudio() {
        return audio;
    }
}
