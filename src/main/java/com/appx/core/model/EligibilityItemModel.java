package com.appx.core.model;

/** An item the eligibility calculator suggests: a course (type 1) or a test series. */
public class EligibilityItemModel {
    private int type;
    private String id;
    private String url;
    private final String name;

    public EligibilityItemModel(int type, String id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
