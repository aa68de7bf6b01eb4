/*
 * Gson fills id, title, datetime and thumbnail from keys of the same names. datetime stays the raw
 * string, not a parsed date.
 */
package com.appx.core.model;

/** A recorded live (Zoom) class. */
public class ZoomRecordModel {
    private String id;
    private String title;
    private String datetime;
    private String thumbnail;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
