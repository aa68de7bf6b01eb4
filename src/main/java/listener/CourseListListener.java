package listener;

import com.appx.core.model.CourseModel;

import java.util.List;

/** A screen that shows courses fetched from the backend. */
public interface CourseListListener {
    void onCoursesLoaded(List<CourseModel> courses);

    void onCoursesFailed(String message);
}
