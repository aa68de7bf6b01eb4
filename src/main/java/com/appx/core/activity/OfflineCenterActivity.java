package com.appx.core.activity;

/**
 * Offline Centres: the offline screen without a centre (no "centerName"), which lists the centres from
 * the backend (get/zoomcategory); a centre opens its courses (ActionClickListener2's default branch).
 */
public class OfflineCenterActivity extends OfflineCenterCoursesActivity {
}
