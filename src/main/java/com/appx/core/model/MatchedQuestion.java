package com.appx.core.model;

/** A question matching the user's doubt. */
public class MatchedQuestion {
    private String id;
    private String question;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }
}
