package app.coursedetail;

import com.appx.core.viewmodel.CourseViewModel;

// GAP: a teacher's or a filter's course list; not built yet
public class CourseListFragment extends BaseFragment {
    public String teacherId;
    public String courseParam;
    public CourseViewModel courseViewModel;
}
