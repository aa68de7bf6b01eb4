package com.appx.core.model;

/** Gson answer of ApiService.getQuizTitleById. */
public class QuizTitleByIdResponse {
}
