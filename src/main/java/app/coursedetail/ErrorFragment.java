package app.coursedetail;

import app.interfaces.CourseCallback;
import com.appx.core.viewmodel.CourseViewModel;

// GAP: the error screen shown when a page fails to load.
public class ErrorFragment extends BaseFragment {
    public CourseViewModel courseViewModel;
    public CourseCallback courseListener;
}
