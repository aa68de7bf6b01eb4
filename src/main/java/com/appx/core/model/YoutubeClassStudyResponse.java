package com.appx.core.model;

/** Gson answer of ApiService.getYoutubeClassStudy. */
public class YoutubeClassStudyResponse {
}
