package com.appx.core.model;

/** A user's doubt with its photo. */
public class VideoDoubtUserDataModel {
    private String id;
    private String photo;

    public String getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }
}
