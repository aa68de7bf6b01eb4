/*
 * Wraps the job notifications with the answer's status and message; status is an int and stays 0
 * when missing, and data stays null.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getJobNotifications. */
public class JobNotificationResponse {
    private int status;
    private String message;
    private List<JobNotification> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<JobNotification> getData() {
        return data;
    }
}
