/*
 * Holds the counselling list; getData gives null when the answer lacks a data key.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getCounsellingList. */
public class CounsellingResponseModel {
    private List<CounsellingDataModel> data;

    public List<CounsellingDataModel> getData() {
        return data;
    }
}
