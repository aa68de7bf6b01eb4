package com.appx.core.model;

/** A quiz, as the video's quiz button opens it. */
public class QuizTitleModel {
    private String checkattempt;

    public String getCheckattempt() {
        return checkattempt;
    }
    private String id;
    private String title;
    private String questions;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getQuestions() {
        return questions;
    }
}
