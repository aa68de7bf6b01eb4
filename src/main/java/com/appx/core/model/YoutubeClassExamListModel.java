package com.appx.core.model;

/** An exam whose free classes are listed (FreeCourseActivity opens with its id and name). */
public class YoutubeClassExamListModel {
    private String id;
    private String exam_name;

    public String getId() {
        return id;
    }

    public String getExam_name() {
        return exam_name;
    }
}
