package com.appx.core.model;

/** Gson answer of ApiService.viewInstantDoubtAnswer. */
public class InstantDoubtsAnswerResponse {
}
