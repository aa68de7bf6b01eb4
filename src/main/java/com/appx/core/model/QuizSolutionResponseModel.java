package com.appx.core.model;

/** Gson answer of ApiService.postQuizAttempt. */
public class QuizSolutionResponseModel {
}
