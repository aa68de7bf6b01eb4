/*
 * Lists the purchased live classes as FreeClassModel items under data.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getPurchasedLiveClassesByType. */
public class TimeTableResponse {
    private List<FreeClassModel> data;

    public List<FreeClassModel> getData() {
        return data;
    }
}
