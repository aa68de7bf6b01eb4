package com.appx.core.activity;

/** A slider course's screen, handed to the click listeners that act on it. */
public class SliderCourseWrapper {

    public final SliderCourseActivity activity;

    public SliderCourseWrapper(SliderCourseActivity activity) {
        this.activity = activity;
    }
}
