package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

/** Course catalogue state. */
public class CourseViewModel extends ViewModel {

    // GAP: fetch the exam categories from the backend into the cache.
    public void fetchCategories() {
    }
}
