package com.appx.core.activity;

import android.os.Bundle;

import utils.AppUtils;

/** Courses. */
public class FolderCoursesActivity extends CustomAppCompatActivity {
    /** The course filter that the home tile wrote before opening this screen. */
    public String filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filter = AppUtils.getPreferences(this).getString("NEW_COURSE_FILTER", "");
        showTitle();
    }

    // GAP: pay for the folder course (Razorpay) at price with the study material and book flags of the order
    public void makePayment(android.app.Activity activity, int itemId, int itemType, String itemName, double price, int studyMaterial, int book) {
    }
}
