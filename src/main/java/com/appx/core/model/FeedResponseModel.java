package com.appx.core.model;

/** Gson answer of ApiService.getPosts. */
public class FeedResponseModel {
}
