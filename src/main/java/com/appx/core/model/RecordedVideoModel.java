package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A recorded class video: its two files, its course, its quiz. */
public class RecordedVideoModel implements Serializable {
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

    public RecordedVideoModel(String id, String title, String courseId, String downloadLink, String downloadLink2, String quizTitleId) {
        this.id = id;
        this.title = title;
        this.courseId = courseId;
        this.downloadLink = downloadLink;
        this.downloadLink2 = downloadLink2;
        this.quizTitleId = quizTitleId;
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
