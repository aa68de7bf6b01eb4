package com.appx.core.model;

/** Gson answer of ApiService.getLiveDoubtTopics. */
public class CourseLiveDoubtTopicResponseModel {
}
