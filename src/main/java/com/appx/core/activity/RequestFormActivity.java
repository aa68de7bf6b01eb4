package com.appx.core.activity;

import android.os.Bundle;

import app.coursedetail.RequestFormFragment;

/** Request a Class (drawer row): the class-request form (RequestFormFragment). */
public class RequestFormActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContent(new RequestFormFragment(), true);
    }
}
