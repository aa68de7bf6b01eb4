/*
 * Wraps the "data" array of combos; getData returns null if the key is absent.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getCombos. */
public class ComboResponseModel {
    private List<ComboModel> data;

    public List<ComboModel> getData() {
        return data;
    }
}
