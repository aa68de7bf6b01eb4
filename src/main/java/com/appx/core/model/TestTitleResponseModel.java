package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getTestTitles, fetchTestTitleBySubject, fetchTestTitlesByCourse and 1 more. */
public class TestTitleResponseModel {
    private List<TestTitleModel> data;

    public List<TestTitleModel> getData() {
        return data;
    }
}
