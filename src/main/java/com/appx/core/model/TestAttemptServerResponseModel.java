package com.appx.core.model;

/** Gson answer of ApiService.getTestAttemptWithUrls, endTestAttempt. */
public class TestAttemptServerResponseModel {
}
