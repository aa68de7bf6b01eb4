/*
 * Holds one question's section id, question id, text and int state, all set once in the
 * constructor. Every field is final, so a new state needs a new object.
 */
package com.appx.core.model;

/** One question cell of a test's navigation grid or list. */
public class TestNavModel {
    private final String sectionId;
    private final String questionId;
    private final String question;
    private final int state;

    public TestNavModel(String sectionId, String questionId, String question, int state) {
        this.sectionId = sectionId;
        this.questionId = questionId;
        this.question = question;
        this.state = state;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getState() {
        return state;
    }
}
