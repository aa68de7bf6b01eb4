/*
 * Shows a test's section titles, fetched through TestSeriesViewModel, with pull-to-refresh, a
 * start button and a button that brings up the result screen. onCreate reads the extras, wires the
 * listeners, observes testSections and testSectionError, and only then calls
 * fetchTestSectionList(testId). Both observers stop the refresh spinner; one rebuilds the rows,
 * the other shows a toast.
 */
package com.appx.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amplifyframework.devmenu.ScreenClickHandler;
import com.appx.core.model.TestSectionModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import app.common.CallbackAdapter;
import live.teachextra.android.R;

/**
 * A test's sections (extra "id") before it starts (a quiz's when extra "isQuiz"); pull-to-refresh: CallbackAdapter 10.
 * Start (ScreenClickHandler 23) opens the test once its sections are loaded; View result shows the user's result of it (TestResultFragment).
 */
public class TestSectionActivity extends CustomAppCompatActivity {

    public boolean shouldStart;
    public boolean isQuiz;
    public Context context = this;
    public TestSeriesViewModel viewModel;
    public String testId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_section);
        ((TextView) findViewById(android.R.id.title)).setText(getIntent().getStringExtra("title"));
        // Read before the fetch below and captured later by the result button, which passes it on
        // as the fragment's "id".
        testId = getIntent().getStringExtra("id");
        isQuiz = getIntent().getBooleanExtra("isQuiz", false);
        SwipeRefreshLayout refresh = findViewById(R.id.refresh_layout);
        refresh.setOnRefreshListener(new CallbackAdapter(this, 10));
        findViewById(R.id.start_test).setOnClickListener(new ScreenClickHandler(this, 23));
        findViewById(R.id.view_result).setOnClickListener(v -> {
            app.coursedetail.TestResultFragment result = new app.coursedetail.TestResultFragment();
            Bundle args = new Bundle();
            args.putString("id", testId);
            result.setArguments(args);
            // Replacing android.R.id.content covers the whole page; the back stack entry lets Back
            // return to the sections.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, result).addToBackStack(null).commit();
        });
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        viewModel.testSections.observe(this, sections -> {
            refresh.setRefreshing(false);
            LinearLayout list = findViewById(R.id.item_list);
            // Clearing first makes a refresh replace the rows instead of appending: three sections
            // loaded twice gives three rows, not six.
            list.removeAllViews();
            for (TestSectionModel section : sections) {
                TextView row = new TextView(this);
                row.setText(section.getSectionTitle());
                list.addView(row);
            }
            // Set on every delivered list, even an empty one where the loop adds no row; nothing
            // here sets it back to false.
            shouldStart = true;
        });
        viewModel.testSectionError.observe(this, message -> {
            // Without this the spinner would keep turning after a failed fetch.
            refresh.setRefreshing(false);
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        });
        viewModel.fetchTestSectionList(testId);
    }
}
