package com.appx.core.model;

/** A teacher. */
public class InstructorDataItem {
    private String id;

    public String getId() {
        return id;
    }
}
