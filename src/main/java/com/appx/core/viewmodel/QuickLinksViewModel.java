package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.activity.QuickLinksActivity;

/** The quick links from the backend. */
public class QuickLinksViewModel extends ViewModel {
    // GAP: must fetch the quick links (page offset) and show them on the activity
    public void getQuickLinks(QuickLinksActivity activity, int offset) {
    }
}
