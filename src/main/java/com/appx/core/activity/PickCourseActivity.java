/*
 * Builds a RecyclerView in code as the whole content view, backed by a SelectableCourseAdapter
 * that holds the CourseViewModel and uses this activity as its listener. fetchCourseList reports
 * back through onCoursesLoaded or onCoursesFailed. onCourseSelected opens CourseExploreActivity
 * without extras.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

import adapter.SelectableCourseAdapter;
import listener.CourseListListener;
import live.teachextra.android.R;

/** Pick a Course (drawer row, get/courselist): the course picked opens its page (CourseExploreActivity reads the selection). */
public class PickCourseActivity extends CustomAppCompatActivity implements CourseListListener, SelectableCourseAdapter.SelectionListener {
    private final SelectableCourseAdapter adapter = new SelectableCourseAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.item_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's view model and listener are set before the fetch starts, so both are ready
        // when results arrive.
        adapter.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        adapter.listener = this;
        list.setAdapter(adapter);
        setContentView(list);
        adapter.courseViewModel.fetchCourseList(this);
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
        // The list is swapped, not merged, so a second delivery replaces the first.
        adapter.courses = courses;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCoursesFailed(String message) {
        // A failure only shows the message, and the list keeps whatever it held before.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCourseSelected() {
        startActivity(new Intent(this, CourseExploreActivity.class));
    }
}
