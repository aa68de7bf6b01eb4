package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.model.QuickLinkDataModel;
import com.appx.core.viewmodel.QuickLinksViewModel;

import app.adapter.QuickLinksAdapter;

/** Quick Links. */
public class QuickLinksActivity extends CustomAppCompatActivity {
    public QuickLinksAdapter adapter;
    public QuickLinksViewModel quickLinksViewModel;

    // GAP: must open the tapped quick link
    public void openQuickLink(QuickLinkDataModel link) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
