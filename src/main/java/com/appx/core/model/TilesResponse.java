package com.appx.core.model;

/** Gson answer of ApiService.getAppSettings. */
public class TilesResponse {
}
