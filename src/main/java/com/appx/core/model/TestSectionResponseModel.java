/*
 * Holds the sections under data, which is null when the answer lacks that key.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getTestSection, fetchTestSection. */
public class TestSectionResponseModel {
    private List<TestSectionModel> data;

    public List<TestSectionModel> getData() {
        return data;
    }
}
