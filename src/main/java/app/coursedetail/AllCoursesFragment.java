package app.coursedetail;

import app.interfaces.CourseCallback;
import com.appx.core.viewmodel.CourseViewModel;

/** The all-courses tab of the course screens; takes its host's arguments. */
// GAP: list all courses (filtered by the arguments' "filter") in this tab; it is empty for now.
public class AllCoursesFragment extends BaseFragment {
    public String subscriptionId;
    public String classId;

    public CourseViewModel courseViewModel;
    public CourseCallback courseListener;
}
