package com.appx.core.model;

/** Gson answer of ApiService.getQuizExams. */
public class QuizExamsResponse {
}
