package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Gson answer of ApiService.getTestTitles, fetchTestTitleBySubject, fetchTestTitlesByCourse and 1 more. */
public class TestTitleResponseModel {
    private List<TestTitleModel> data;
    /** get/test_titleV2's: the series' subjective tests. */
    @SerializedName("subjective_tests")
    private List<TestSubjectiveModel> subjectiveTests;

    public List<TestTitleModel> getData() {
        return data;
    }

    public List<TestSubjectiveModel> getSubjectiveTests() {
        return subjectiveTests;
    }
}
