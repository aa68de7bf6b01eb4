package com.appx.core.model;

/** Gson answer of ApiService.getQuizTestSeries, fetchQuizTestSeries. */
public class QuizTestSeriesResponseModel {
}
