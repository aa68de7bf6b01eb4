/*
 * Keeps only the list of popup slides, which is null if data is missing.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getPopupSlider. */
public class PopUpResponseModel {
    private List<PopUpModel> data;

    public List<PopUpModel> getData() {
        return data;
    }
}
