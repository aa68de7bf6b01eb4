package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getQuizTitles, getQuizTitlesByCourse. */
public class QuizTitlesResponseModel {
    private List<QuizTitleModel> data;

    public List<QuizTitleModel> getData() {
        return data;
    }
}
