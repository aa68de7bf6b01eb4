/*
 * Wraps a Gson-parsed study-material reply: a status code and message beside the list of
 * StudyModel items, which is null if the reply has no data key.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getPdfSection, getStudyMaterialByType, getNotesList. */
public class MaterialResponse {
    private int status;
    private String message;
    private List<StudyModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StudyModel> getData() {
        return data;
    }
}
