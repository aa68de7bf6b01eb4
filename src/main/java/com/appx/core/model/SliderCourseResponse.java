package com.appx.core.model;

/** Gson answer of ApiService.getCourseSliderById. */
public class SliderCourseResponse {
}
