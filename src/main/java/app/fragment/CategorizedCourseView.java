package app.fragment;

import app.adapter.ExamCategoryAdapter;
import fragment.CourseCategoryFragment;

// GAP: a page of the course categories (its exam chips switch the parent's pager, ClickDispatcher 4) is not built yet.
public class CategorizedCourseView implements ExamCategoryAdapter.Listener {
    public CourseCategoryFragment parentFragment;
}
