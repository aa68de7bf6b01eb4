package com.appx.core.model;

/** A recorded class on YouTube, as the backend lists it. */
public class AllRecordYoutubeClassModel {
    private String title;
    private String file_link;
    private String chat_status;
    private String save_flag;

    public String getTitle() {
        return title;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getChatStatus() {
        return chat_status;
    }

    public String getSave_flag() {
        return save_flag;
    }
}
