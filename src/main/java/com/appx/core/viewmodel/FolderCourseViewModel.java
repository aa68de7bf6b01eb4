package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.CourseModel;

import interfaces.FolderCourseCallbacks;

/** The courses of a folder and the one picked. */
public class FolderCourseViewModel extends ViewModel {

    private static CourseModel selectedCourse;

    public void setSelectedCourse(CourseModel course) {
        selectedCourse = course;
    }

    public CourseModel getSelectedCourse() {
        return selectedCourse;
    }

    // GAP: fetch a page of the folder's courses from the backend from offset and give them to callbacks.onCoursesLoaded
    public void getFolderCourses(FolderCourseCallbacks callbacks, int offset) {
    }
}
