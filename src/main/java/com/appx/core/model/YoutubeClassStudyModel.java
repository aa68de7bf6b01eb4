package com.appx.core.model;

/** A subject of a free course. */
public class YoutubeClassStudyModel {
    private String subjectid;
    private String subject_name;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubject_name() {
        return subject_name;
    }
}
