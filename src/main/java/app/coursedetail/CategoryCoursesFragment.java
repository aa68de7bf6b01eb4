package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import app.callback.DispatchListener;
import app.interfaces.CourseCallback;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import live.teachextra.android.R;

/** A course tab of one exam category (none: the trending courses); pull-to-refresh lists them again. */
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return AllCoursesFragment.refreshable(inflater, new DispatchListener(this, 12));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        viewModel = courseViewModel;
        category = examCategory;
        courseViewModel.fetchAllCourses(this);
    }

    @Override
    public void onAllCoursesFetched(List<CourseModel> courses) {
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
