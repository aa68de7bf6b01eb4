/*
 * Shows the user's own courses through AllCoursesFragment's shared builders. refreshable makes the
 * view, and onViewCreated fetches the courses with this fragment as the callback. Only
 * onAllCoursesFetched draws, by handing the list to listCourses.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import app.callback.CallbackDispatcher;
import app.interfaces.CourseCallback;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

/** The My Courses tab of the Courses screen: the user's courses; pull-to-refresh fetches them again (CallbackDispatcher 25). */
public class ErrorFragment extends BaseFragment implements CourseCallback {
    public CourseViewModel courseViewModel;
    public CourseCallback courseListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return AllCoursesFragment.refreshable(inflater, new CallbackDispatcher(this, 25));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, not the activity, so sibling tabs do not share its data.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseListener = this;
        courseViewModel.fetchMyCourses(courseListener);
    }

    @Override
    public void onAllCoursesFetched(List<CourseModel> courses) {
        AllCoursesFragment.listCourses(this, courses);
    }

    /**
     * Left empty: only onAllCoursesFetched updates this screen.
     */
    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
    }

    @Override
    public void onCourseLoaded(CourseModel course) {
    }
}
