package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.fetchTopics, getAllTopicsFromLiveClass. */
public class AllTopicResponse {
    private List<AllTopicModel> data;

    public List<AllTopicModel> getData() {
        return data;
    }
}
