/*
 * Carries one revision-class request as six text fields set by the constructor. The fields examId
 * and userId are written under snake_case keys, and the rest under their own names.
 */
package com.appx.core.model;

/** Gson request body of ApiService.postRevisionClass. */
public class RequestFormPostModel {
    /**
     * The annotation is written with its full package name because the file has no import for it.
     */
    @com.google.gson.annotations.SerializedName("exam_id")
    private String examId;
    private String exam;
    private String comment;
    private String subject;
    private String topic;
    @com.google.gson.annotations.SerializedName("user_id")
    private String userId;

    public RequestFormPostModel(String examId, String exam, String comment, String subject, String topic, String userId) {
        this.examId = examId;
        this.exam = exam;
        this.comment = comment;
        this.subject = subject;
        this.topic = topic;
        this.userId = userId;
    }
}
