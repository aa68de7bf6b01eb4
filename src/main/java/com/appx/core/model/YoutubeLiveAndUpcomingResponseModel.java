package com.appx.core.model;

/** Gson answer of ApiService.getLiveUpcomingFreeClasses. */
public class YoutubeLiveAndUpcomingResponseModel {
}
