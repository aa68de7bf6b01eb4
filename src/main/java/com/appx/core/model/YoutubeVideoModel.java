package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A video of a YouTube channel, as the YouTube Data API lists it. */
public class YoutubeVideoModel {
    private YoutubeVideoIdModel id;
    @SerializedName("snippet")
    private YoutubeChannelVideoSnippetModel youtubeChannelVideoSnippetModel;

    public YoutubeVideoIdModel getId() {
        return id;
    }

    public YoutubeChannelVideoSnippetModel getYoutubeChannelVideoSnippetModel() {
        return youtubeChannelVideoSnippetModel;
    }
}
