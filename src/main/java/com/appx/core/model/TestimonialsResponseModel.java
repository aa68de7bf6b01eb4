/*
 * Holds the approved testimonials under data, which is null when the key is missing.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getApprovedTestimonials. */
public class TestimonialsResponseModel {
    private List<TestimonialsDataModel> data;

    public List<TestimonialsDataModel> getData() {
        return data;
    }
}
