package com.appx.core.model;

/** One list item of the Gson answer of ApiService.fetchQuestions. */
public class QuestionResponseModel {
}
