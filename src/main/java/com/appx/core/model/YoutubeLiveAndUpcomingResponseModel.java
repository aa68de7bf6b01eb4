/*
 * Holds the live and upcoming free classes as LiveVideoModel items under data.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getLiveUpcomingFreeClasses. */
public class YoutubeLiveAndUpcomingResponseModel {
    private List<LiveVideoModel> data;

    public List<LiveVideoModel> getData() {
        return data;
    }
}
