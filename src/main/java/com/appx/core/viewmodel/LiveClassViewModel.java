package com.appx.core.viewmodel;

import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.NavigationLiveClassModel;

import app.api.ApiClient;
import app.coursedetail.LiveClassesFragment;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModel;

/** Live classes from the backend. */
public class LiveClassViewModel extends ViewModel {
    /** get/live_upcoming_course_classv2?courseid=&start=: the course's live classes from offset, listed on fragment (a TitleListFragment). */
    public void fetchDanceLiveClasses(Fragment fragment, int offset, String courseId) {
        java.util.Map<String, String> query = new java.util.HashMap<>();
        query.put("courseid", courseId);
        query.put("start", String.valueOf(offset));
        ((app.coursedetail.TitleListFragment) fragment).load(ApiClient.getInstance().getService().getLiveUpcomingClasses(query),
                com.appx.core.model.LiveUpcomingResponse::getData, com.appx.core.model.LiveVideoModel::getTitle);
    }

    /** The live classes of get/live_classv2 (from offset), listed on listener (a LiveClassesFragment). */
    public void fetchNavigationLiveClasses(Object listener, int offset) {
        ((LiveClassesFragment) listener).load(ApiClient.getInstance().getService().getLiveClassV2(offset),
                NavigationLiveClassModel::getData, NavigationLiveClassDataModel::getTitle);
    }

    /** The course's live and upcoming videos, all of them, listed on fragment. */
    public void getLiveAndUpcomingVideos(String courseId, Fragment fragment) {
        fetchDanceLiveClasses(fragment, -1, courseId);
    }
}
