package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import app.common.FaqCallbacks;

/** Questions and answers about a course. */
public class FAQViewModel extends ViewModel {

    // GAP: fetch the course's FAQs from the backend (getFaqs) and give them to callbacks.showFaqs
    public void getFAQs(String courseId, FaqCallbacks callbacks, boolean refresh) {
    }
}
