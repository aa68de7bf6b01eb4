package com.appx.core.model;

/** Gson answer of ApiService.getLiveClass, getLiveClassV2. */
public class NavigationLiveClassModel {
}
