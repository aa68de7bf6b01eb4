package interfaces;

import com.appx.core.model.CourseModel;

import java.util.List;

/** The courses of a folder, a page at a time. */
public interface FolderCourseCallbacks {

    void onCoursesLoaded(List<CourseModel> courses);

    void onCourseOpened(CourseModel course);

    void onCourseAdded(CourseModel course);
}
