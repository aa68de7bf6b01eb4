package com.appx.core.model;

/** Body of ApiService.searchCourses and searchStoreProducts: the words, what to search ("course" or "store") and the page offset. */
public class SearchRequestModel {
    private String search;
    private String type;
    private int start;

    public SearchRequestModel(String search, String type, int start) {
        this.search = search;
        this.type = type;
        this.start = start;
    }
}
