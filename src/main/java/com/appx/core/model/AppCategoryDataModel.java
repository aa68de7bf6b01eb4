package com.appx.core.model;

import java.io.Serializable;

/** A category of the app's content, passed to screens as an argument. */
public class AppCategoryDataModel implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
