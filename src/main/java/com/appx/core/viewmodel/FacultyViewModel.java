package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import app.common.FacultyCallbacks;

/** The teachers of a course. */
public class FacultyViewModel extends ViewModel {

    // GAP: fetch the course's teachers from the backend (getInstructors) and give them to callbacks.showFaculties
    public void getFaculties(String courseId, FacultyCallbacks callbacks, boolean refresh) {
    }
}
