/*
 * Carries one new doubt as a Gson request body. The constructor sets every field once and there
 * are only getters, so an instance does not change after it is built. SerializedName maps the
 * camel-case fields to snake_case JSON keys.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** Gson body of a new doubt: its text, exam, user, course, teacher and the attached image or file. */
public class AddDoubtModel {
    private String doubt;
    /**
     * For example, examId is serialised as "exam_id"; doubt and image keep their field names as
     * keys.
     */
    @SerializedName("exam_id")
    private String examId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("teacher_id")
    private String teacherId;
    private String image;
    @SerializedName("teacher_name")
    private String teacherName;
    @SerializedName("file_path")
    private String filePath;

    /**
     * Each argument is stored as given, with no check; both image and filePath are kept, whether
     * or not either is set.
     */
    public AddDoubtModel(String doubt, String examId, String userId, String userName, String courseId,
                         String teacherId, String image, String teacherName, String filePath) {
        this.doubt = doubt;
        this.examId = examId;
        this.userId = userId;
        this.userName = userName;
        this.courseId = courseId;
        this.teacherId = teacherId;
        this.image = image;
        this.teacherName = teacherName;
        this.filePath = filePath;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getExamId() {
        return examId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getImage() {
        return image;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getFilePath() {
        return filePath;
    }
}
