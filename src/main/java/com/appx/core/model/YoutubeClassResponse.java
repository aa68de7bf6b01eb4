/*
 * Holds the YouTube classes as AllRecordYoutubeClassModel items under data.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getYoutubeClassesByExamAndType. */
public class YoutubeClassResponse {
    private List<AllRecordYoutubeClassModel> data;

    public List<AllRecordYoutubeClassModel> getData() {
        return data;
    }
}
