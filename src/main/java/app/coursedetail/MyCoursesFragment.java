/*
 * The list view and the course rows come from AllCoursesFragment's helpers. The view model and
 * listener are set before the first fetch is fired by hand, and fetched courses arrive in
 * onAllCoursesFetched.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

import app.callback.DispatchListener;
import app.interfaces.CourseCallback;

/** The user's courses of a class (argument classId, a course category id); the pull fetches them (DispatchListener 21), as does the first load. */
public class MyCoursesFragment extends BaseFragment implements CourseCallback {
    public String classId;
    public CourseViewModel courseViewModel;
    public Object courseListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is not null-checked, so the fragment must be created with arguments that
        // hold classId.
        classId = getArguments().getString("classId");
        return AllCoursesFragment.refreshable(inflater, new DispatchListener(this, 21));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseListener = this;
        // Fires the pull's handler once for the first load, after courseViewModel and
        // courseListener are set.
        new DispatchListener(this, 21).onRefresh();
    }

    @Override
    public void onAllCoursesFetched(List<CourseModel> courses) {
        AllCoursesFragment.listCourses(this, courses);
    }

    /**
     * Only the all-courses answer is used; these answers are ignored.
     */
    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
    }

    @Override
    public void onCourseLoaded(CourseModel course) {
    }
}
