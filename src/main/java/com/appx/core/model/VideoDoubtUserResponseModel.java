/*
 * Holds the user's live doubts under data, which is null if the key is missing.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getUserLiveDoubts. */
public class VideoDoubtUserResponseModel {
    private List<VideoDoubtUserDataModel> data;

    public List<VideoDoubtUserDataModel> getData() {
        return data;
    }
}
