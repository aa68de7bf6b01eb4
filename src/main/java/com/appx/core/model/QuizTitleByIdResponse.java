/*
 * Reads the status, the message and a list of quizzes. The message is parsed but has no getter.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getQuizTitleById. */
public class QuizTitleByIdResponse {
    private int status;
    private String message;
    private List<QuizTitleModel> data;

    public int getStatus() {
        return status;
    }

    public List<QuizTitleModel> getData() {
        return data;
    }
}
