package com.appx.core.model;

/** Gson answer of ApiService.fetchTestSeriesByUser, getFreeTestSeries, getPurchasedTestSeries and 5 more. */
public class TestSeriesResponseModel {
}
