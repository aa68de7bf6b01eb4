package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import app.listeners.LiveDataObserver;

/** The courses of an exam category, by sub-category. */
// GAP: the courses of the chosen sub-category (fetchAllCourses) are not listed yet.
public class AllCoursesFragment2 extends BaseFragment {
    public CourseViewModel courseViewModel;

    public String examCategory;
    private TabLayout tabs;

    public AllCoursesFragment2() {
    }

    public AllCoursesFragment2(String examCategory) {
        this.examCategory = examCategory;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tabs = new TabLayout(inflater.getContext());
        tabs.setId(live.teachextra.android.R.id.test_series_tabs);
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        courseViewModel.getCourseSubCategories(examCategory).observe(getViewLifecycleOwner(), new LiveDataObserver(this, 1));
        return tabs;
    }

    /** The sub-categories of the response as tabs. */
    public void showSubCategories(CourseSubCategoryResponse response) {
        tabs.removeAllTabs();
        for (String type : response.getTypes()) {
            tabs.addTab(tabs.newTab().setText(type));
        }
    }
}
