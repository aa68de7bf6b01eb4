/*
 * Reads data as a plain list of strings, which is null when absent.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getQuizExams. */
public class QuizExamsResponse {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
