package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.searchYoutubeMax, searchYoutube: the videos found. */
public class YoutubeDataApiModel {
    private List<YoutubeVideoModel> items;

    public List<YoutubeVideoModel> getItems() {
        return items;
    }
}
