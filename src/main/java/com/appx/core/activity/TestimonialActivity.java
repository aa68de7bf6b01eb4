package com.appx.core.activity;

import android.view.View;

import com.appx.core.viewmodel.DashboardViewModel;

import util.SessionManager;

// GAP: the testimonial form (rating and review); submit is c branch 24.
public class TestimonialActivity extends CustomAppCompatActivity {

    public static final class Binding {
        public View ratingBar;
        public View reviewInput;
    }

    public Binding binding = new Binding();
    public SessionManager userPrefs;
    public DashboardViewModel testimonialViewModel;
}
