package com.appx.core.model;

/** Gson answer of ApiService.getYoutubeClassesByExamAndType. */
public class YoutubeClassResponse {
}
