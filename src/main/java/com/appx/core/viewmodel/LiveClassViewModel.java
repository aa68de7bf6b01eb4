package com.appx.core.viewmodel;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModel;

/** Live classes from the backend. */
public class LiveClassViewModel extends ViewModel {
    // GAP: must fetch a course's dance live classes (page offset) for fragment
    public void fetchDanceLiveClasses(Fragment fragment, int offset, String courseId) {
    }

    // GAP: must fetch the navigation live classes (page offset) for listener
    public void fetchNavigationLiveClasses(Object listener, int offset) {
    }

    // GAP: must fetch a course's live and upcoming videos for fragment
    public void getLiveAndUpcomingVideos(String courseId, Fragment fragment) {
    }
}
