package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getDoubtList, fetchDoubtList. */
public class DoubtListResponseModel {
    private List<DoubtListDataModel> data;

    public List<DoubtListDataModel> getData() {
        return data;
    }
}
