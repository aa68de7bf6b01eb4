/*
 * Holds the exams under data, each with an id and an exam name.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getExamsList, getFreeClassMaterialExams. */
public class YoutubeClassExamListResponse {
    private List<YoutubeClassExamListModel> data;

    public List<YoutubeClassExamListModel> getData() {
        return data;
    }
}
