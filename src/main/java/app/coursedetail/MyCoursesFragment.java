package app.coursedetail;

import com.appx.core.viewmodel.CourseViewModel;

// GAP: the user's courses of a class; not built yet
public class MyCoursesFragment extends BaseFragment {
    public String classId;
    public CourseViewModel courseViewModel;
    public Object courseListener;
}
