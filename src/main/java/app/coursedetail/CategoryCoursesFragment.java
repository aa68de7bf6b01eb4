/*
 * Shows one exam category's courses, or a subscription's courses, as a refreshable list.
 * onCreateView picks the pull handler from the parent fragment's arguments and stores it in pull.
 * onViewCreated then tests that same field with instanceof to choose a data path: observe and
 * fetch the subscription's courses, or fetch all courses with this fragment as the CourseCallback.
 * When all courses arrive, onAllCoursesFetched lists only those the view model matches to
 * examCategory. Because pull is set in onCreateView and read in onViewCreated, onCreateView must
 * run first.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.CallbackDispatcher;
import app.callback.DispatchListener;
import app.interfaces.CourseCallback;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import live.teachextra.android.R;

/** A course tab of one exam category (none: the trending courses), of a subscription's courses on its screen; pull-to-refresh lists them again. */
public class CategoryCoursesFragment extends BaseFragment implements CourseCallback {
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

    /** The page's pull: on a subscription's course screen (its host has subscriptionId) CallbackDispatcher 11. */
    public SwipeRefreshLayout.OnRefreshListener pull;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle host = getParentFragment() == null ? null : getParentFragment().getArguments();
        boolean subscription = host != null && host.getString("subscriptionId") != null;
        // This choice is the only record of which screen hosts the tab, and onViewCreated reads it
        // back through instanceof.
        pull = subscription ? new CallbackDispatcher(this, 11) : new DispatchListener(this, 12);
        return AllCoursesFragment.refreshable(inflater, pull);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        viewModel = courseViewModel;
        // category and categoryId both just mirror examCategory, so a null examCategory leaves all
        // three null.
        category = examCategory;
        categoryId = examCategory;
        if (pull instanceof CallbackDispatcher) {
            // Every value posted to subscriptionCourses triggers pull.onRefresh(), so the pull
            // handler is what turns new data into list rows.
            courseViewModel.subscriptionCourses.observe(getViewLifecycleOwner(), courses -> pull.onRefresh());
            // getParentFragment() cannot be null here, because this branch is only reached when
            // the host arguments, and so the parent, existed in onCreateView.
            courseViewModel.fetchSubscriptionCourses(getParentFragment().getArguments().getString("subscriptionId"));
        } else {
            courseViewModel.fetchAllCourses(this);
        }
    }

    @Override
    public void onAllCoursesFetched(List<CourseModel> courses) {
        // The list shown comes from the view model filtered by examCategory, not from the courses
        // argument.
        showCourses(courseViewModel.getCategoryCourses(examCategory));
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
    }

    @Override
    public void onCourseLoaded(CourseModel course) {
    }

    /** Lists these courses in the tab. */
    public void showCourses(List<CourseModel> courses) {
        AllCoursesFragment.listCourses(this, courses);
    }
}
