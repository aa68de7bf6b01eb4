package com.appx.core.model;

/** Gson answer of ApiService.askInstantDoubt. */
public class InstantDoubtsResponse {
}
