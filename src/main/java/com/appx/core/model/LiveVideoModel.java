/*
 * Holds one live class as Gson builds it from the server's JSON and only offers getters. Nothing
 * here sets a field, so each value is what the reply carried, or null when its key was missing.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A live class of a course: its YouTube video (file_link), its chat (video_id) and chat status. */
public class LiveVideoModel {
    private String id;
    private String title;
    /**
     * Gson fills this from the JSON key file_link. Without the annotation it would look for
     * fileLink and leave the field null.
     */
    @SerializedName("file_link")
    private String fileLink;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("video_id")
    private String videoId;
    /**
     * This field has no annotation, so the JSON key must be spelled ytFlag exactly, unlike the
     * snake_case keys around it.
     */
    private String ytFlag;
    private String thumbnail;
    @SerializedName("chat_status")
    private String chatStatus;
    @SerializedName("live_quiz_id")
    private String liveQuizId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getYtFlag() {
        return ytFlag;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    /**
     * These fields sit after the getters, but Gson binds them by their annotated keys all the
     * same, because declaration order plays no part.
     */
    @SerializedName("pdf_link")
    private String pdfLink;
    @SerializedName("pdf_link2")
    private String pdfLink2;
    @SerializedName("save_flag")
    private String saveFlag;
    @SerializedName("date_and_time")
    private String dateAndTime;

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }
}
