package com.appx.core.model;

/** A home tile: its type is the action number the home screen tells tiles apart by. */
public class Tile {
    private final String type;
    private final String title;

    public Tile(String type, String title) {
        this.type = type;
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
