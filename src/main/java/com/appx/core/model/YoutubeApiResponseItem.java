package com.appx.core.model;

/** A YouTube API key entry, kept as JSON under YOUTUBE_API_LIST. */
public class YoutubeApiResponseItem {
}
