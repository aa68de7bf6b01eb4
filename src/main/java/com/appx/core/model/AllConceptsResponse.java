package com.appx.core.model;

/** Gson answer of ApiService.getAllConceptsFromLiveClass, fetchAllConcepts. */
public class AllConceptsResponse {
}
