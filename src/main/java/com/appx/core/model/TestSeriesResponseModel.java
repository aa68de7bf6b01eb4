package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.fetchTestSeriesByUser, getFreeTestSeries, getPurchasedTestSeries and 5 more. */
public class TestSeriesResponseModel {
    private List<TestSeriesModel> data;

    public List<TestSeriesModel> getData() {
        return data;
    }
}
