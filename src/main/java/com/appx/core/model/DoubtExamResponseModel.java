package com.appx.core.model;

/** Gson answer of ApiService.fetchDoubtExams, getDoubtExams. */
public class DoubtExamResponseModel {
}
