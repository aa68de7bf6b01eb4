package com.appx.core.model;

/** Gson answer of ApiService.getExamsList, getFreeClassMaterialExams. */
public class YoutubeClassExamListResponse {
}
