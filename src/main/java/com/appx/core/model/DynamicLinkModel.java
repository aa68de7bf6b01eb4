package com.appx.core.model;

/** What a shared link points at: an item's id, name, type ("courses", ...) and thumbnail. */
public class DynamicLinkModel {
    private final String id;
    private final String name;
    private final String type;
    private final String thumbnail;

    public DynamicLinkModel(String id, String name, String type, String thumbnail) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.thumbnail = thumbnail;
    }

    /** The link to the item: the app's server address, its type and id. */
    public String link() {
        return app.api.ApiClient.url(type + "/" + id);
    }

    public String getName() {
        return name;
    }
}
