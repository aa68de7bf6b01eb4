package com.appx.core.model;

/** Gson answer of ApiService.getJobNotifications. */
public class JobNotificationResponse {
}
