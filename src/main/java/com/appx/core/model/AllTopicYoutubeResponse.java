/*
 * Holds the "data" array as AllTopicModel items, the same item type AllTopicResponse uses.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getFreeClassMaterialTopics, getYoutubeClassTopics. */
public class AllTopicYoutubeResponse {
    private List<AllTopicModel> data;

    public List<AllTopicModel> getData() {
        return data;
    }
}
