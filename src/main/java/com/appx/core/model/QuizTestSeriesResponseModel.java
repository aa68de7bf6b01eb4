/*
 * Keeps only the list of quiz test series, which is null when the reply lacks data.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getQuizTestSeries, fetchQuizTestSeries. */
public class QuizTestSeriesResponseModel {
    private List<QuizTestSeriesDataModel> data;

    public List<QuizTestSeriesDataModel> getData() {
        return data;
    }
}
