package com.appx.core.model;

/** Gson answer of ApiService.getRandomApiKeys. */
public class YoutubeApiModel {
}
