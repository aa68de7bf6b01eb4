/*
 * Holds the exam-special videos from the data key, or null.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getExamSpecial. */
public class EPSpecialResponse {
    private List<ExamSpecialModel> data;

    public List<ExamSpecialModel> getData() {
        return data;
    }
}
