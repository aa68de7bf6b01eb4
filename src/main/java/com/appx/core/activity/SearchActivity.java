package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.appx.core.model.SearchRequestModel;
import com.appx.core.model.SearchResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.listeners.EditorActionListener;
import live.teachextra.android.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Course search: the keyboard's search key lists the backend's courses (the folder courses with extra showOnlyFolder) whose name holds the words. */
public class SearchActivity extends CustomAppCompatActivity {

    public EditText searchInput;
    public TextView statusText;
    public final List<String> results = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchInput = findViewById(R.id.search_input);
        statusText = findViewById(R.id.status_text);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, results);
        ((ListView) findViewById(R.id.results)).setAdapter(adapter);
        searchInput.setHint(R.string.search_courses);
        searchInput.setOnEditorActionListener(new EditorActionListener(this, 0));
    }

    public void search() {
        String words = searchInput.getText().toString().trim();
        if (words.isEmpty()) {
            return;
        }
        statusText.setText(R.string.searching);
        ApiClient.getInstance().getService().searchCourses(new SearchRequestModel(words, getIntent().getBooleanExtra("showOnlyFolder", false) ? "folder" : "course", 0)).enqueue(new Callback<SearchResponseModel>() {
            @Override
            public void onResponse(Call<SearchResponseModel> call, Response<SearchResponseModel> response) {
                results.clear();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    for (SearchResponseModel.Course course : response.body().getData()) {
                        results.add(course.getCourseName());
                    }
                }
                adapter.notifyDataSetChanged();
                statusText.setText(results.isEmpty() ? getString(R.string.no_results) : "");
            }

            @Override
            public void onFailure(Call<SearchResponseModel> call, Throwable t) {
                statusText.setText(R.string.no_internet_connection);
            }
        });
    }
}
