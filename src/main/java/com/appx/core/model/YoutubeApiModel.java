/*
 * Holds the YouTube key entries under data, which is null if absent.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getRandomApiKeys. */
public class YoutubeApiModel {
    private List<YoutubeApiResponseItem> data;

    public List<YoutubeApiResponseItem> getData() {
        return data;
    }
}
