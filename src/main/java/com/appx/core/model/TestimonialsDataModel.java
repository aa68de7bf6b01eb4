package com.appx.core.model;

/** One approved testimonial. */
// GAP: the fields of get/approved_testimonials' items (name, image, rating, testimonial) and their getters.
public class TestimonialsDataModel {
}
