/*
 * Gson fills data from the JSON "data" array; the field stays null when that key is absent.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getAllConceptsFromLiveClass, fetchAllConcepts. */
public class AllConceptsResponse {
    private List<AllConceptModel> data;

    public List<AllConceptModel> getData() {
        return data;
    }
}
