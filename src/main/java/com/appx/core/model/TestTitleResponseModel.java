package com.appx.core.model;

/** Gson answer of ApiService.getTestTitles, fetchTestTitleBySubject, fetchTestTitlesByCourse and 1 more. */
public class TestTitleResponseModel {
}
