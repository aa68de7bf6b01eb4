package com.appx.core.model;

/** Gson answer of ApiService.searchYoutubeMax, searchYoutube. */
public class YoutubeDataApiModel {
}
