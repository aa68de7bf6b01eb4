/*
 * Gson sets id, title and free_flag, keeping the last as text in freeFlag.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A subjective test. */
public class TestSubjectiveModel {
    private String id;
    private String title;
    @SerializedName("free_flag")
    private String freeFlag;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFreeFlag() {
        return freeFlag;
    }
}
