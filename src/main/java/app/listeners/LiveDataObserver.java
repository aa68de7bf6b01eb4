/*
 * Reacts to LiveData updates for one of two fragments chosen by type, with owner being that
 * fragment. Type 0 ignores every value. Type 1 hands a non-null CourseSubCategoryResponse to
 * showSubCategories. Other types build a CourseSubCategoryTypesAdapter from the response's types
 * and the fragment's category and set it on the fragment's pager. Null values change nothing in
 * every case.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import adapter.CourseSubCategoryTypesAdapter;
import app.coursedetail.ExamCategoryCoursesFragment;
import app.coursedetail.TeacherCourseFragment;

import com.appx.core.model.CourseSubCategoryResponse;

// Shared LiveData observer; the type selects which screen handles the update.
public final class LiveDataObserver implements Observer {
    /**
     * owner is cast according to type: 1 expects ExamCategoryCoursesFragment, and any type other than 0 or
     * 1 expects a TeacherCourseFragment.
     */
    public final int type;
    public final Object owner;

    public LiveDataObserver(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                // No action for this update.
                return;
            case 1:
                ExamCategoryCoursesFragment allCoursesFragment = (ExamCategoryCoursesFragment) owner;
                // The cast happens before the null check, so null passes but a value of another
                // class throws ClassCastException.
                CourseSubCategoryResponse res = (CourseSubCategoryResponse) obj;
                if (res != null) {
                    allCoursesFragment.showSubCategories(res);
                    return;
                }
                return;
            default:
                TeacherCourseFragment teacherFragment = (TeacherCourseFragment) owner;
                CourseSubCategoryResponse courseSubCategoryResponse = (CourseSubCategoryResponse) obj;
                if (courseSubCategoryResponse != null) {
                    // A new adapter is built on every non-null update and replaces the pager's
                    // previous one. It is given the child fragment manager, so its pages are
                    // managed by this fragment.
                    CourseSubCategoryTypesAdapter courseSubCategoryTypesAdapter = new CourseSubCategoryTypesAdapter(teacherFragment.getChildFragmentManager(), courseSubCategoryResponse.getTypes(), teacherFragment.category, Boolean.TRUE);
                    teacherFragment.subcategoryPager.setAdapter(courseSubCategoryTypesAdapter);
                    return;
                }
                return;
        }
    }
}
