/*
 * One feed post with its title, added_on time and image link, all raw strings.
 */
package com.appx.core.model;

/** A feed post. */
public class FeedDataModel {
    private String title;
    /** "yyyy-MM-dd HH:mm:ss", Indian time. */
    private String added_on;
    private String image_url;

    public String getTitle() {
        return title;
    }

    /**
     * Returns the raw text; callers parse it with that pattern and time zone themselves.
     */
    public String getAddedOn() {
        return added_on;
    }

    public String getImageUrl() {
        return image_url;
    }
}
