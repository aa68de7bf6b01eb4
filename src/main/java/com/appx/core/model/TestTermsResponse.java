package com.appx.core.model;

/** Gson answer of ApiService.getTestTerms, fetchTestTerms. */
public class TestTermsResponse {
}
