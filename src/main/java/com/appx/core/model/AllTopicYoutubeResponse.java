package com.appx.core.model;

/** Gson answer of ApiService.getFreeClassMaterialTopics, getYoutubeClassTopics. */
public class AllTopicYoutubeResponse {
}
