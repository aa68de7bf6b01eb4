/*
 * Builds its layout in code as a RecyclerView inside a SwipeRefreshLayout, then loads the
 * timetable through CourseClassesViewModel. The fetch uses the adapter's courseId, and the
 * observer stops the spinner and hands each delivered list to FreeClassAdapter.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.viewmodel.CourseClassesViewModel;

import adapter.FreeClassAdapter;
import app.callback.CallbackDispatcher2;

/** My TimeTable (drawer row): the classes of the user's bought courses in FreeClassAdapter's rows (a Vimeo class plays through a VideoLinkPresenter); pull-to-refresh fetches them again. */
public class TimeTableVideoActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        // Gives the code-built list the item_list id so lookups by that id find it.
        list.setId(live.teachextra.android.R.id.item_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        SwipeRefreshLayout refresh = new SwipeRefreshLayout(this);
        refresh.addView(list);
        setContentView(refresh);
        CourseClassesViewModel viewModel = new ViewModelProvider(this).get(CourseClassesViewModel.class);
        // The "-1" set here comes back as adapter.courseId, the value the fetch below sends.
        FreeClassAdapter adapter = new FreeClassAdapter(this, viewModel, "-1");
        adapter.listener = new app.fragment.VideoLinkPresenter(this, viewModel);
        list.setAdapter(adapter);
        refresh.setOnRefreshListener(new CallbackDispatcher2(adapter, 0));
        viewModel.timeTable.observe(this, classes -> {
            // Stops the spinner started by a pull as well as after the first load.
            refresh.setRefreshing(false);
            adapter.setItems(classes);
        });
        viewModel.fetchTimeTable(adapter.courseId);
    }
}
