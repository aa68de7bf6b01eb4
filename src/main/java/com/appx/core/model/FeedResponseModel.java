/*
 * Holds the feed posts from the data key, or null.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getPosts. */
public class FeedResponseModel {
    private List<FeedDataModel> data;

    public List<FeedDataModel> getData() {
        return data;
    }
}
