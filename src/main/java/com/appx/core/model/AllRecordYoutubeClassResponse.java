/*
 * Wraps the "data" array of YouTube class items; the field stays null if the key is missing.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getFreeClassMaterialByExamSubTopic, getYoutubeClassByExamSubTopic. */
public class AllRecordYoutubeClassResponse {
    private List<AllRecordYoutubeClassModel> data;

    public List<AllRecordYoutubeClassModel> getData() {
        return data;
    }
}
