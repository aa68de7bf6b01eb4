/*
 * Runs a store search on the backend and lists the returned product titles in a plain text list.
 * onCreate wires the search key and the search button to listeners. search reads the input and
 * sends the words with a start offset. Its answer fills the results list behind the adapter, and
 * the status line reports searching, no results or no connection.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.appx.core.model.SearchRequestModel;
import com.appx.core.model.StoreSearchResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.listeners.EditorActionListener;
import app.listeners.ViewActionListener;
import live.teachextra.android.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Store search: the keyboard's search key lists the backend's store products whose title holds the words. */
public class StoreSearchActivity extends CustomAppCompatActivity {
    public static final int REQUEST_CODE = 0;

    /** Shows the results from this position on (0: a new search). */
    public void updateResults(int start) {
        // Hands off to search, so an empty input does nothing here either.
        search(start);
    }

    public EditText searchInput;
    public TextView statusText;
    /**
     * The adapter wraps this same list, so changes to it show only after notifyDataSetChanged.
     */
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
        searchInput.setHint(R.string.search_store);
        searchInput.setOnEditorActionListener(new EditorActionListener(this, 1));
        findViewById(R.id.search_button).setVisibility(android.view.View.VISIBLE);
        findViewById(R.id.search_button).setOnClickListener(new ViewActionListener(this, 3));
        findViewById(R.id.back_button).setVisibility(android.view.View.VISIBLE);
        findViewById(R.id.back_button).setOnClickListener(new app.listeners.ViewClickHandler(this, 24));
    }

    /** Searches from offset start; 0 starts a new list. */
    public void search(int start) {
        // Trimmed, so input of only spaces counts as empty: no request is sent and the status text
        // stays as it was.
        String words = searchInput.getText().toString().trim();
        if (words.isEmpty()) {
            return;
        }
        statusText.setText(R.string.searching);
        // For example, words "math" with start 20 ask for type "store" results from offset 20, and
        // the answer is appended to the titles already listed.
        ApiClient.getInstance().getService().searchStoreProducts(new SearchRequestModel(words, "store", start)).enqueue(new Callback<StoreSearchResponseModel>() {
            @Override
            public void onResponse(Call<StoreSearchResponseModel> call, Response<StoreSearchResponseModel> response) {
                // Clearing here rather than before the request keeps the old results on screen
                // until the answer arrives. A later page (start > 0) keeps them and adds to them.
                if (start == 0) {
                    results.clear();
                }
                // A failed response, or one with no body or no data, adds nothing. After a new
                // search this leaves the list empty, so the no-results text shows.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    for (StoreSearchResponseModel.Product product : response.body().getData()) {
                        results.add(product.getTitle());
                    }
                }
                adapter.notifyDataSetChanged();
                statusText.setText(results.isEmpty() ? getString(R.string.no_results) : "");
            }

            @Override
            public void onFailure(Call<StoreSearchResponseModel> call, Throwable t) {
                // On failure the list is left as it was, and only the status line reports the
                // missing connection.
                statusText.setText(R.string.no_internet_connection);
            }
        });
    }
}
