package com.appx.core.model;

/** An exam category of the course catalogue. */
public class CourseCategoryItem {
}
