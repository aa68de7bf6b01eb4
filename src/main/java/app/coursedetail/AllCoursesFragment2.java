package app.coursedetail;

import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.viewmodel.CourseViewModel;

/** The courses of an exam category, by sub-category. */
// GAP: list the category's sub-categories (showSubCategories) and their courses; it is empty for now.
public class AllCoursesFragment2 extends BaseFragment {
    public CourseViewModel courseViewModel;

    public String examCategory;

    public AllCoursesFragment2() {
    }

    public AllCoursesFragment2(String examCategory) {
        this.examCategory = examCategory;
    }

    // GAP: show the sub-categories of the response as tabs
    public void showSubCategories(CourseSubCategoryResponse response) {
    }
}
