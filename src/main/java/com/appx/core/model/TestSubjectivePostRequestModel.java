package com.appx.core.model;

/** Gson request body of ApiService.postSubjectiveTest. */
public class TestSubjectivePostRequestModel {
}
