package com.appx.core.model;

public class TestTitleModel {
    /** The test being taken: its title and whether its questions must be answered in order. */
    public TestTitleModel(String title, String attemptMandatory) {
        this.title = title;
        this.attempt_mandatory = attemptMandatory;
    }

    private String id;
    private String show_result;

    public String getId() {
        return id;
    }
    private String attempt_mandatory;

    public String getShowResult() {
        return show_result;
    }

    @com.google.gson.annotations.SerializedName("free_flag")
    private String freeFlag;
    private String title;
    @com.google.gson.annotations.SerializedName("save_flag")
    private String saveFlag;
    @com.google.gson.annotations.SerializedName("pdf_url")
    private String pdfUrl;

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getTitle() {
        return title;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    /** "1": the questions must be answered in order (no jumping to a question). */
    public String getAttemptMandatory() {
        return attempt_mandatory;
    }
}
