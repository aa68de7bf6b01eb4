package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** One list item of the Gson answer of ApiService.fetchTestSolutions. */
public class TestQuestionSolutionModel {
    @SerializedName("question_id")
    private String questionId;
    private String solution;

    public String getQuestionId() {
        return questionId;
    }

    public String getSolution() {
        return solution;
    }
}
