/*
 * Holds the course FAQs from the data key, or null when absent.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getFaqs. */
public class FAQResponseModel {
    private List<FAQDataModel> data;

    public List<FAQDataModel> getData() {
        return data;
    }
}
