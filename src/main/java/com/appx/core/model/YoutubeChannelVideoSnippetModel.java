package com.appx.core.model;

/** The snippet part of a YouTube Data API video. */
public class YoutubeChannelVideoSnippetModel {
    private String title;

    public String getTitle() {
        return title;
    }
}
