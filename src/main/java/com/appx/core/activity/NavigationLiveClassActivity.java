package com.appx.core.activity;

import android.os.Bundle;

import app.coursedetail.LiveClassesFragment;

/** Youtube Class (home tile): the live classes (LiveClassesFragment). */
public class NavigationLiveClassActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContent(new LiveClassesFragment(), true);
    }
}
