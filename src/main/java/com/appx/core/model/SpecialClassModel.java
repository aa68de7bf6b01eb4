/*
 * Gson fills this from a slider banner's special_class object, mapping most snake_case keys by
 * @SerializedName onto camelCase fields. Every value, flags included, is kept as text. The class
 * and its nested SpecialCourse are both Serializable, because Java serialization of this object
 * also writes its specialCourse field.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The special live class a slider of type 6 opens in the live player. */
public class SpecialClassModel implements Serializable {
    private String title;
    private String thumbnail;
    @SerializedName("file_link")
    private String fileLink;
    /**
     * This flag and live_rewind_enable arrive as strings, so callers compare text, not booleans.
     */
    @SerializedName("is_premiere")
    private String isPremiere;
    @SerializedName("recording_schedule")
    private String recordingSchedule;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("video_id")
    private String videoId;
    @SerializedName("live_rewind_enable")
    private String liveRewindEnable;
    private String ytFlag;
    @SerializedName("live_quiz_id")
    private String liveQuizId;
    @SerializedName("special_course")
    private SpecialCourse specialCourse;

    // The course a special class belongs to: only carried as the "specialCourseModel" extra, which no screen reads.
    public static class SpecialCourse implements Serializable {
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getLiveRewindEnable() {
        return liveRewindEnable;
    }

    public String getYtFlag() {
        return ytFlag;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    public SpecialCourse getSpecialCourse() {
        return specialCourse;
    }
}
