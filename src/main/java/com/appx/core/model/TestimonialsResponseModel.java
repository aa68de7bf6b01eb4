package com.appx.core.model;

/** Gson answer of ApiService.getApprovedTestimonials. */
public class TestimonialsResponseModel {
}
