package app.coursedetail;

import com.appx.core.viewmodel.CourseViewModel;

// GAP: a course card screen; its open action (ClickHandler 16) starts the course's detail screen.
public class CourseFragment extends BaseFragment {
    public boolean isFolderCourse;
    public String courseId;
    public CourseViewModel courseViewModel;
    /** The kind of free content listed (sent to the backend with the course id). */
    public String contentType;
}
