package com.appx.core.model;

/** Gson answer of ApiService.getSubjectiveTestAttempt. */
public class TestSubjectiveResponseResultModel {
}
