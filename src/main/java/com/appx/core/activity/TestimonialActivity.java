package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.DashboardViewModel;

import live.teachextra.android.R;
import util.SessionManager;

/** The testimonial form (drawer row Write a Testimonial): a rating and a review; submit is ScreenClickHandler branch 24. */
public class TestimonialActivity extends CustomAppCompatActivity {

    public static final class Binding {
        public View ratingBar;
        public View reviewInput;
    }

    public Binding binding = new Binding();
    public SessionManager userPrefs;
    public DashboardViewModel testimonialViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testimonial);
        userPrefs = new SessionManager(this);
        testimonialViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        binding.ratingBar = findViewById(R.id.rating_bar);
        binding.reviewInput = findViewById(R.id.review_input);
        findViewById(R.id.submit_button).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(this, 24));
    }

    /** The backend's answer: thanks and close, or why not (error null when it was taken). */
    public void onTestimonialPosted(String error) {
        Toast.makeText(this, error == null ? getString(R.string.testimonial_sent) : error, Toast.LENGTH_LONG).show();
        if (error == null) {
            finish();
        }
    }
}
