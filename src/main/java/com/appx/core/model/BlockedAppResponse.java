package com.appx.core.model;

/** Gson answer of ApiService.getBlockedApps. */
public class BlockedAppResponse {
}
