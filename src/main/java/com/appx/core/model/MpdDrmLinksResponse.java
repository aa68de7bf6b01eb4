package com.appx.core.model;

/** Gson answer of ApiService.getMpdDrmLinks. */
public class MpdDrmLinksResponse {
}
