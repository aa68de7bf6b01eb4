package com.appx.core.model;

/** A chat room of a folder course. */
public class FolderCourseChatRoomModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
