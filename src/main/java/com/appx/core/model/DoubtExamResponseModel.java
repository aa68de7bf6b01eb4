/*
 * Holds the doubt exams from the data key, or null when the answer lacks it.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.fetchDoubtExams, getDoubtExams. */
public class DoubtExamResponseModel {
    private List<DoubtExamDataModel> data;

    public List<DoubtExamDataModel> getData() {
        return data;
    }
}
