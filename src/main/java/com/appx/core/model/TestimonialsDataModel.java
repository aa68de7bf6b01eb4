/*
 * Each field is text as sent, rating included, so any number must be parsed from the string.
 */
package com.appx.core.model;

/** One approved testimonial. */
public class TestimonialsDataModel {
    private String name;
    private String rating;
    private String testimonial;

    public String getName() {
        return name;
    }

    public String getRating() {
        return rating;
    }

    public String getTestimonial() {
        return testimonial;
    }
}
