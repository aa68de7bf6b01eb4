package com.appx.core.model;

/** A home tile. */
public class Tile {
    private String type;
    private String title;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
