package com.appx.core.model;

/** Gson answer of ApiService.getTestSection, fetchTestSection. */
public class TestSectionResponseModel {
}
