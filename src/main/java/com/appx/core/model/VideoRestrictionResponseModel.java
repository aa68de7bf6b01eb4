package com.appx.core.model;

/** Gson answer of ApiService.canViewVideo. */
public class VideoRestrictionResponseModel {
}
