package app.coursedetail;

import java.util.List;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

/** A course tab of one exam category (none: the trending courses). */
// GAP: list the courses of examCategory (trending when null) in this tab; it is empty for now.
public class CategoryCoursesFragment extends BaseFragment {
    public String categoryId;
    public String category;
    public CourseViewModel viewModel;

    public String examCategory;
    public CourseViewModel courseViewModel;

    public CategoryCoursesFragment() {
    }

    public CategoryCoursesFragment(String examCategory) {
        this.examCategory = examCategory;
    }

    // GAP: list these courses
    public void showCourses(List<CourseModel> courses) {
    }
}
