package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A recorded class video of a course: its two files, its course, its quiz. */
public class AllRecordModel implements Serializable {
    @SerializedName("yt_flag")
    private String ytFlag;

    public String getYtFlag() {
        return ytFlag;
    }
    private String id;
    private String title;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("download_link")
    private String downloadLink;
    @SerializedName("download_link2")
    private String downloadLink2;
    @SerializedName("quiz_title_id")
    private String quizTitleId;
    @SerializedName("pdf_link")
    private String pdfLink;

    public String getPdfLink() {
        return pdfLink;
    }

    public AllRecordModel() {
    }

    /** A doubt or a comment opened as a record: its id, text (title) and audio link (download link). */
    public AllRecordModel(String id, String title, String audio) {
        this.id = id;
        this.title = title;
        this.downloadLink = audio;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCourseID() {
        return courseId;
    }

    /** The high-quality file. */
    public String getDownloadLink() {
        return downloadLink;
    }

    /** The low-quality file. */
    public String getDownloadLink2() {
        return downloadLink2;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }
}
