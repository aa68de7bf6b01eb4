/*
 * Holds a free course's subjects under data, which is null if the key is absent.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getYoutubeClassStudy. */
public class YoutubeClassStudyResponse {
    private List<YoutubeClassStudyModel> data;

    public List<YoutubeClassStudyModel> getData() {
        return data;
    }
}
