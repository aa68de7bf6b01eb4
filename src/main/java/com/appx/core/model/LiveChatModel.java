/*
 * One live-chat message, either built locally through the constructor or read by Gson, with the
 * sender's id and name, the text and a posted_at time stamp.
 */
package com.appx.core.model;

/** A live-chat message. */
public class LiveChatModel {
    private String userid;
    private String name;
    private String comment;
    private long posted_at;

    /**
     * The constructor sets no image, so a locally built message returns null from getImage.
     */
    public LiveChatModel(String userid, String name, String comment, long postedAt) {
        this.userid = userid;
        this.name = name;
        this.comment = comment;
        this.posted_at = postedAt;
    }

    public String getUserId() {
        return userid;
    }

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }

    public long getPostedAt() {
        return posted_at;
    }

    /** A picture sent with the message (the admin chat's), or null. */
    private String image;

    public String getImage() {
        return image;
    }
}
