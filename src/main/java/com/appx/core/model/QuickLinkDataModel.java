package com.appx.core.model;

/** A quick link of get/quick_links: a QuickLinkModel with its id. */
public class QuickLinkDataModel extends QuickLinkModel {
    private String id;

    public String getId() {
        return id;
    }
}
