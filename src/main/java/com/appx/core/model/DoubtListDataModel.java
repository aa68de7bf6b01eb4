package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A posted doubt; audio is the link of its recorded video or file. */
public class DoubtListDataModel {
    private String id;
    private String doubt;
    private String audio;
    @SerializedName("user_name")
    private String userName;

    public String getId() {
        return id;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getAudio() {
        return audio;
    }

    public String getUserName() {
        return userName;
    }
}
