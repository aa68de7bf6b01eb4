package com.appx.core.model;

/** Gson answer of ApiService.postWatchVideo. */
public class PostWatchVideoResponse {
}
