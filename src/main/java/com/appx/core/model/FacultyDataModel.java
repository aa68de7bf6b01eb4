/*
 * One teacher's id, name and image link; Serializable, so instances can pass through Java
 * serialization.
 */
package com.appx.core.model;

/** A teacher of a course. */
public class FacultyDataModel implements java.io.Serializable {
    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
