/*
 * One job notification whose id, title, category, link and date are kept as raw strings; date is
 * not parsed here, so its format is whatever the backend sends.
 */
package com.appx.core.model;

/** One job notification (get/job_notifications); category is the job type. */
public class JobNotification {
    private String id;
    private String title;
    private String category;
    private String link;
    private String date;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getLink() {
        return link;
    }

    public String getDate() {
        return date;
    }
}
