package com.appx.core.model;

/** A subject of a purchased course. */
public class MyCourseStudyModel {
    private String subjectid;

    public String getSubjectid() {
        return subjectid;
    }
}
