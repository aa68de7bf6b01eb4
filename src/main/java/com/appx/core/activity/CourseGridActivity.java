/*
 * Lists all the courses from the course list fetch in a two-column grid and opens a tapped
 * course's page. onCreate builds the list, sets this screen as the adapter's listener and starts
 * the fetch. The view model then calls back onCoursesLoaded or onCoursesFailed, and onCourseClick
 * passes the course id on as the "id" extra.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

import adapter.CourseGridAdapter;
import listener.CourseListListener;
import live.teachextra.android.R;

/** All courses in a grid (drawer row Course Grid, get/courselist); a course opens its page (SliderCourseActivity). */
public class CourseGridActivity extends CustomAppCompatActivity implements CourseListListener, CourseGridAdapter.CourseGridListener {
    private final CourseGridAdapter adapter = new CourseGridAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        // The list gets R.id.item_list, the id CourseActivity looks up for its course rows, so
        // code that finds that id on this screen reaches this grid.
        list.setId(R.id.item_list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.listener = this;
        list.setAdapter(adapter);
        setContentView(list);
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCourseList(this);
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
        // The adapter's course list is replaced as a whole, so the whole grid is redrawn rather
        // than single items.
        adapter.courses = courses;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCoursesFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCourseClick(CourseModel course) {
        startActivity(new Intent(this, SliderCourseActivity.class).putExtra("id", course.getId()));
    }
}
