package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getSlider, getStudyPassSlider: the promo banners for the slider. */
public class SliderResponse {
    private int status;
    private String message;
    private List<SliderModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SliderModel> getData() {
        return data;
    }
}
