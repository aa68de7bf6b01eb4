package com.appx.core.model;

/** Gson answer of ApiService.getFreeClassMaterialByExamSubTopic, getYoutubeClassByExamSubTopic. */
public class AllRecordYoutubeClassResponse {
}
