/*
 * Searches the backend for courses and lists their names. search sends the trimmed text with the
 * type "folder" or "course", chosen by the extra showOnlyFolder. The reply refills two lists in
 * the same loop: results holds names for the ArrayAdapter and found holds the course models, so
 * row i matches found.get(i). A tapped row goes through ActionClickListener2 to resultRows, whose
 * listener is this activity, and so reaches onCourseClick, which again reads showOnlyFolder to
 * pick the screen it opens.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.SearchRequestModel;
import com.appx.core.model.SearchResponseModel;
import com.appx.core.viewmodel.FolderCourseViewModel;

import java.util.ArrayList;
import java.util.List;

import adapter.CourseSearchAdapter;
import app.api.ApiClient;
import app.listeners.ActionClickListener2;
import app.listeners.EditorActionListener;
import live.teachextra.android.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Course search: the keyboard's search key lists the backend's courses (the folder courses with extra showOnlyFolder) whose name holds the words; a result opens its course. */
public class SearchActivity extends CustomAppCompatActivity implements CourseSearchAdapter.Listener {

    public EditText searchInput;
    public TextView statusText;
    /**
     * Kept in step with found, one name for each course at the same index.
     */
    public final List<String> results = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    /**
     * The models behind the rows; getView looks up the tapped course by row position.
     */
    private final List<CourseModel> found = new ArrayList<>();
    private final CourseSearchAdapter resultRows = new CourseSearchAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchInput = findViewById(R.id.search_input);
        statusText = findViewById(R.id.status_text);
        // Without this, row taps through resultRows would not reach onCourseClick.
        resultRows.listener = this;
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, results) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                // A result opens its course (ActionClickListener2 15).
                row.setOnClickListener(new ActionClickListener2(resultRows, found.get(position), 15));
                return row;
            }
        };
        ((ListView) findViewById(R.id.results)).setAdapter(adapter);
        searchInput.setHint(R.string.search_courses);
        // The search runs from the keyboard's action key, not from each keystroke.
        searchInput.setOnEditorActionListener(new EditorActionListener(this, 0));
    }

    /** A found course's page: a folder course's (selected), or a course's by its id. */
    @Override
    public void onCourseClick(CourseModel course) {
        if (getIntent().getBooleanExtra("showOnlyFolder", false)) {
            new ViewModelProvider(this).get(FolderCourseViewModel.class).setSelectedCourse(course);
            startActivity(new Intent(this, FolderCourseExploreActivity.class));
        } else {
            startActivity(new Intent(this, SliderCourseActivity.class).putExtra("id", course.getId()));
        }
    }

    public void search() {
        String words = searchInput.getText().toString().trim();
        // Blank or all-space input sends no request and leaves the current results as they are.
        if (words.isEmpty()) {
            return;
        }
        statusText.setText(R.string.searching);
        // With showOnlyFolder set, the request type is "folder"; otherwise it is "course". The
        // final 0 is passed unchanged.
        ApiClient.getInstance().getService().searchCourses(new SearchRequestModel(words, getIntent().getBooleanExtra("showOnlyFolder", false) ? "folder" : "course", 0)).enqueue(new Callback<SearchResponseModel>() {
            @Override
            public void onResponse(Call<SearchResponseModel> call, Response<SearchResponseModel> response) {
                // Both lists are cleared before the reply is checked, so an unsuccessful reply
                // leaves an empty list and shows no_results.
                results.clear();
                found.clear();
                // A non-2xx reply, a null body or null data each leave the lists empty.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    for (SearchResponseModel.Course course : response.body().getData()) {
                        results.add(course.getCourseName());
                        found.add(course);
                    }
                }
                adapter.notifyDataSetChanged();
                statusText.setText(results.isEmpty() ? getString(R.string.no_results) : "");
            }

            @Override
            public void onFailure(Call<SearchResponseModel> call, Throwable t) {
                // After a network failure the earlier results stay listed; only the status text
                // changes.
                statusText.setText(R.string.no_internet_connection);
            }
        });
    }
}
