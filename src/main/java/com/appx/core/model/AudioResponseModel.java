package com.appx.core.model;

/** Gson answer of ApiService.getAudioClasses. */
public class AudioResponseModel {
}
