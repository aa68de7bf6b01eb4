package com.appx.core.model;

/** Gson answer of ApiService.getTestTitleById. */
public class TestTitleByIdResponseModel {
}
