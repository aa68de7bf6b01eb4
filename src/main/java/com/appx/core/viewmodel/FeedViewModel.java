package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

/** Feed state. */
public class FeedViewModel extends ViewModel {

    // GAP: fetch a page of the feed (of courseId, or the app's when allCourses) of feedType and give it to listener
    public void getFeed(String courseId, Object listener, boolean allCourses, int page, String feedType) {
    }
}
