package app.coursedetail;

import com.appx.core.viewmodel.CourseViewModel;

// GAP: the free course list; not built yet
public class FreeCoursesFragment extends BaseFragment {
    public CourseViewModel courseViewModel;
    public Object courseListener;
}
