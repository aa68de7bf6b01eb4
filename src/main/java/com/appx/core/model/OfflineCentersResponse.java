package com.appx.core.model;

/** Gson answer of ApiService.getZoomCategories. */
public class OfflineCentersResponse {
}
