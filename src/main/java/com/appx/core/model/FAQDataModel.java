package com.appx.core.model;

/** A question and answer about a course. */
public class FAQDataModel {
    private String id;
    private String question;
    private String answer;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
