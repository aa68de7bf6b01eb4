package com.appx.core.model;

/** Gson answer of ApiService.getUserLiveDoubts. */
public class VideoDoubtUserResponseModel {
}
