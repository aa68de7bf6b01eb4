/*
 * Lets a screen receive one CourseModel whose details it should show.
 */
package app.common;

import com.appx.core.model.CourseModel;

public interface CourseCallbacks {
    void showCourseDetails(CourseModel course);
}
