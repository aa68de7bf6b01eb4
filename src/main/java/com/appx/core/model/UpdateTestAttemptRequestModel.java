package com.appx.core.model;

/** Gson request body of ApiService.endTestAttempt. */
public class UpdateTestAttemptRequestModel {
}
