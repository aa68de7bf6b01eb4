package com.appx.core.model;

/** Gson answer of ApiService.getTestSeriesById, fetchTestSeriesById. */
public class TestSeriesByIdResponseModel {
}
