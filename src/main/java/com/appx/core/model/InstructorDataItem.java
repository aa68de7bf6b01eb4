/*
 * A teacher's id and name, read by Gson as text.
 */
package com.appx.core.model;

/** A teacher. */
public class InstructorDataItem {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
