package com.appx.core.model;

/** A subject of a purchased course. */
public class MyCourseStudyModel {
    private String subjectid;

    public String getSubjectid() {
        return subjectid;
    }

    private String subject_name;

    public String getSubject_name() {
        return subject_name;
    }
}
