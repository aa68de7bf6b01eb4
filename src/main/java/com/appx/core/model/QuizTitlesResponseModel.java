package com.appx.core.model;

/** Gson answer of ApiService.getQuizTitles, getQuizTitlesByCourse. */
public class QuizTitlesResponseModel {
}
