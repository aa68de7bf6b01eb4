package com.appx.core.model;

/** Gson answer of ApiService.fetchTopics, getAllTopicsFromLiveClass. */
public class AllTopicResponse {
}
