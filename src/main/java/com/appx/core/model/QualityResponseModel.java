package com.appx.core.model;

/** Gson answer of ApiService.fetchVideoQuality, getLiveVideoQualities. */
public class QualityResponseModel {
}
