/*
 * Describes one download that the app builds in code rather than parses. The constructor fixes
 * eleven fields, while encryption and key stay null until their setters are called.
 */
package com.appx.core.model;

/** A file to download: what it is, where it goes, and the course whose expiry it keeps. */
public class NewDownloadModel {
    private String id;
    private String url;
    private String thumbnail;
    private String title;
    private String filePath;
    private String type;
    private String status;
    private String itemId;
    private String expiryDate;
    private String courseId;
    private String quizId;
    private String encryption;
    private String key;

    /**
     * Arguments are stored in the order given and are not checked. Swapping two strings, such as
     * itemId and courseId, would go unnoticed.
     */
    public NewDownloadModel(String id, String url, String thumbnail, String title, String filePath, String type,
            String status, String itemId, String expiryDate, String courseId, String quizId) {
        this.id = id;
        this.url = url;
        this.thumbnail = thumbnail;
        this.title = title;
        this.filePath = filePath;
        this.type = type;
        this.status = status;
        this.itemId = itemId;
        this.expiryDate = expiryDate;
        this.courseId = courseId;
        this.quizId = quizId;
    }

    public String getTitle() {
        return title;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
