/*
 * Observer that TeacherCourseFragment attaches to its course list LiveData; each emitted value
 * stops that fragment's refresh spinner, and a value of any type other than
 * GoogleDriveCourseListResponse throws ClassCastException at the cast.
 */
package app.coursedetail;

import androidx.lifecycle.Observer;

import com.appx.core.model.GoogleDriveCourseListResponse;

public final class StudyMaterialObserver implements Observer {
    public final TeacherCourseFragment fragment;

    public StudyMaterialObserver(TeacherCourseFragment teacherCourseFragment) {
        this.fragment = teacherCourseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherCourseFragment teacherCourseFragment = this.fragment;
        GoogleDriveCourseListResponse googleDriveCourseListResponse = (GoogleDriveCourseListResponse) obj;
        teacherCourseFragment.refreshLayout.setRefreshing(false);
    }
}
