package com.appx.core.model;

/** Gson answer of ApiService.getShorts. */
public class ShortsResponseModel {
}
