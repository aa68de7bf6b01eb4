package com.appx.core.model;

/** Gson answer of ApiService.updateDeviceToken. */
public class DeviceTokenResponse {
}
