package com.appx.core.model;

/** The id part of a YouTube Data API video. */
public class YoutubeVideoIdModel {
    private String videoId;

    public String getVideoId() {
        return videoId;
    }
}
