/*
 * Gson fills a question with its options, id, text and an int state. setState is the only setter,
 * so only the state can change after parsing.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/** A question of a test. */
public class TestQuestionModel {
    /**
     * The list starts empty, so an answer without an options key gives an empty list, not null.
     */
    @SerializedName("options")
    private List<TestOptionModel> testOptionModelArrayList = new ArrayList<>();

    public List<TestOptionModel> getTestOptionModelArrayList() {
        return testOptionModelArrayList;
    }
    @SerializedName("question_id")
    private String questionId;
    private String question;
    private int state;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
