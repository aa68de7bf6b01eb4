package com.appx.core.model;

/** A slide of the home slider. */
public class SliderModel {
}
