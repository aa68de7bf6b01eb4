/*
 * Holds a quick link's title and URL, which Gson fills from keys of the same names.
 */
package com.appx.core.model;

/** A quick link. */
public class QuickLinkModel {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
