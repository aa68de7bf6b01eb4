package com.appx.core.model;

/** A teacher a doubt can be addressed to. */
public class TeacherModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
