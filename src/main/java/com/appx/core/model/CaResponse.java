package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getCurrentAffairs, getExamNotes. */
public class CaResponse {
    private List<CurrentAffairModel> data;

    public List<CurrentAffairModel> getData() {
        return data;
    }
}
