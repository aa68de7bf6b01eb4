/*
 * Holds one blog as Gson reads it and gives it value equality over all four fields. Two blogs from
 * different replies therefore compare and hash alike when every field matches.
 */
package com.appx.core.model;

import java.util.Objects;

/** One blog (get/blogsv2): its title and the page that shows it. */
public class NewBlogsDataModel {
    private String id;
    private String title;
    private String content_url;
    private String date;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContentUrl() {
        return content_url;
    }

    public String getDate() {
        return date;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also rejects null, so equals(null) returns false without a null
        // check.
        if (!(other instanceof NewBlogsDataModel)) return false;
        NewBlogsDataModel blog = (NewBlogsDataModel) other;
        // Objects.equals counts two null fields as equal, so blogs with missing keys still compare
        // cleanly, and hashCode stays consistent through Objects.hash.
        return Objects.equals(id, blog.id) && Objects.equals(title, blog.title)
                && Objects.equals(content_url, blog.content_url) && Objects.equals(date, blog.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, content_url, date);
    }
}
