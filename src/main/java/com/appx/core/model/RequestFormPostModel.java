package com.appx.core.model;

/** Gson request body of ApiService.postRevisionClass. */
public class RequestFormPostModel {
}
