package com.appx.core.model;

/** Gson answer of ApiService.getQuickLinks. */
public class QuickLinkResponseModel {
}
