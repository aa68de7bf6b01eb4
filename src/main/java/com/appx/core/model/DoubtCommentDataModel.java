/*
 * One doubt comment as Gson reads it: id, text and image and audio links, each a string that stays
 * null when its key is absent.
 */
package com.appx.core.model;

/** A comment on a doubt. */
public class DoubtCommentDataModel {
    private String id;
    private String comment;
    private String image;
    private String audio;

    public String getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }
}
