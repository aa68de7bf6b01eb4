package com.appx.core.viewmodel;

import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.NavigationLiveClassModel;

import app.api.ApiClient;
import app.coursedetail.LiveClassesFragment;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModel;

/** Live classes from the backend. */
public class LiveClassViewModel extends ViewModel {
    // GAP: must fetch a course's dance live classes (page offset) for fragment
    public void fetchDanceLiveClasses(Fragment fragment, int offset, String courseId) {
    }

    /** The live classes of get/live_classv2 (from offset), listed on listener (a LiveClassesFragment). */
    public void fetchNavigationLiveClasses(Object listener, int offset) {
        ((LiveClassesFragment) listener).load(ApiClient.getInstance().getService().getLiveClassV2(offset),
                NavigationLiveClassModel::getData, NavigationLiveClassDataModel::getTitle);
    }

    // GAP: must fetch a course's live and upcoming videos for fragment
    public void getLiveAndUpcomingVideos(String courseId, Fragment fragment) {
    }
}
