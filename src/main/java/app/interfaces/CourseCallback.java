/*
 * Receives course results (all courses, a list, or one course) and requests to show or hide a
 * loading state.
 */
package app.interfaces;

import com.appx.core.model.CourseModel;

import java.util.List;

/** Receives CourseViewModel's course fetches. */
public interface CourseCallback {
    void onAllCoursesFetched(List<CourseModel> courses);

    void onCoursesLoaded(List<CourseModel> courses);

    void onCourseLoaded(CourseModel course);

    void showLoading();

    void hideLoading();
}
