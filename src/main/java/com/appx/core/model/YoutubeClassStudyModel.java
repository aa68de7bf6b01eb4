package com.appx.core.model;

/** A subject of a free course. */
public class YoutubeClassStudyModel {
    private String subjectid;

    public String getSubjectid() {
        return subjectid;
    }
}
