/*
 * Holds the current-affairs items from the data key; null when the answer has none.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getCurrentAffairBytes. */
public class CurrentAffairBytesResponseModel {
    private List<CurrentAffairModel> data;

    public List<CurrentAffairModel> getData() {
        return data;
    }
}
