/*
 * Holds a comment tree. Each comment carries its author, text, post time and a list of replies of
 * the same type, so replies can nest to any depth, and the list is null when the key is absent.
 */
package com.appx.core.model;

import java.util.List;

/** A comment on a recorded video, with its replies. */
public class RecordedCommentModel {
    private String userid;
    private String name;
    private String comment;
    /**
     * This is a long, so Gson reads it from a JSON number. Its unit isn't fixed here, and
     * setPostedAt can overwrite it after parsing.
     */
    private long posted_at;
    private List<RecordedCommentModel> replies;

    public RecordedCommentModel(String userid, String name, String comment, long postedAt, List<RecordedCommentModel> replies) {
        this.userid = userid;
        this.name = name;
        this.comment = comment;
        this.posted_at = postedAt;
        this.replies = replies;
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

    public void setPostedAt(long postedAt) {
        this.posted_at = postedAt;
    }

    public List<RecordedCommentModel> getReplies() {
        return replies;
    }
}
