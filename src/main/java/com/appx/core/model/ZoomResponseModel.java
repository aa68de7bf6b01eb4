package com.appx.core.model;

/** Gson answer of ApiService.getZoomClasses. */
public class ZoomResponseModel {
}
