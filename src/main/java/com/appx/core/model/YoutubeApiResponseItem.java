package com.appx.core.model;

/** A YouTube API key entry, kept as JSON under YOUTUBE_API_LIST: the key and the channel it lists. */
public class YoutubeApiResponseItem {
    private String api_key;
    private String channel_id;

    public String getApiKey() {
        return api_key;
    }

    public String getChannelId() {
        return channel_id;
    }
}
