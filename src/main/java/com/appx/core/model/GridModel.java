package com.appx.core.model;

/** A home-screen tile: title, icon, background and the action number that a click hands on. */
public class GridModel {

    private String title;
    private int icon;
    private int background;
    private int type;
    private int action;

    public GridModel(String title, int icon, int background, int type, int action) {
        this.title = title;
        this.icon = icon;
        this.background = background;
        this.type = type;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getBackground() {
        return background;
    }

    public int getAction() {
        return action;
    }
}
