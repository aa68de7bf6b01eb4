/*
 * Builds a vertical screen with a tab strip above the course list layout, all wrapped in a
 * SwipeRefreshLayout. The sub-category response from the activity-scoped CourseViewModel becomes
 * one tab per type. Selecting a tab runs showCourses, which filters the view model's courses for
 * examCategory by comparing the tab's text with each course's type. examCategory is set only by
 * the one-argument constructor; the empty constructor leaves it null.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.callback.CallbackDispatcher;
import app.listeners.LiveDataObserver;
import live.teachextra.android.R;

/** The courses of an exam category, by sub-category (a tab each); pull-to-refresh fetches them again (CallbackDispatcher 12). */
public class ExamCategoryCoursesFragment extends BaseFragment {
    public CourseViewModel courseViewModel;

    public String examCategory;
    private TabLayout tabs;

    public ExamCategoryCoursesFragment() {
    }

    public ExamCategoryCoursesFragment(String examCategory) {
        this.examCategory = examCategory;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tabs = new TabLayout(inflater.getContext());
        tabs.setId(live.teachextra.android.R.id.test_series_tabs);
        LinearLayout screen = new LinearLayout(inflater.getContext());
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(tabs);
        screen.addView(inflater.inflate(R.layout.fragment_course_list, screen, false));
        SwipeRefreshLayout refresh = new SwipeRefreshLayout(inflater.getContext());
        refresh.addView(screen);
        refresh.setOnRefreshListener(new CallbackDispatcher(this, 12));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showCourses();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Obtained here, before onViewCreated uses it. It is scoped to the activity, so other
        // fragments of the same activity share it.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        courseViewModel.getCourseSubCategories(examCategory).observe(getViewLifecycleOwner(), new LiveDataObserver(this, 1));
        return refresh;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseViewModel.fetchAllCourses(this);
    }

    /** The sub-categories of the response as tabs. */
    public void showSubCategories(CourseSubCategoryResponse response) {
        // Removing all tabs first stops a repeated emission from duplicating them. Adding the
        // first tab to an empty TabLayout selects it, which fires onTabSelected and so runs
        // showCourses.
        tabs.removeAllTabs();
        for (String type : response.getTypes()) {
            tabs.addTab(tabs.newTab().setText(type));
        }
    }

    /** Lists the fetched courses of the exam category in the chosen sub-category. */
    public void showCourses() {
        // With no tab selected, getSelectedTabPosition returns -1 and getTabAt returns null. In
        // that case every course of the category is shown unfiltered.
        TabLayout.Tab tab = tabs.getTabAt(tabs.getSelectedTabPosition());
        List<CourseModel> shown = new ArrayList<>();
        for (CourseModel course : courseViewModel.getCategoryCourses(examCategory)) {
            // The match is exact and case-sensitive: a tab reading "Mock" keeps a course of type
            // "Mock" but not one of type "mock".
            if (tab == null || String.valueOf(tab.getText()).equals(course.getType())) shown.add(course);
        }
        AllCoursesFragment.listCourses(this, shown);
    }
}
