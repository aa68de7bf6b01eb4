package com.appx.core.model;

/** Gson answer of ApiService.getQuizQuestions. */
public class QuizQuestionsResponse {
}
