/*
 * Shows a search field, a footer and a result list from activity_instructor_search, and gives the
 * search and clear buttons handler objects of kinds 10 and 8. performSearch fetches the whole
 * teacher list with "-1" and keeps the teachers whose lower-cased name contains the trimmed,
 * lower-cased query. It then swaps the footer for the list.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.InstructorDataItem;

import app.api.ApiClient;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/** The teacher search (Teachers' Search): the teachers whose name holds the typed text; Clear (ScreenClickHandler branch 8) empties it; a teacher found opens their courses (InstructorAdapter). */
public class InstructorSearchActivity extends CustomAppCompatActivity {

    /**
     * Views are kept as plain View and cast where used, so searchInput must be an EditText and
     * list a RecyclerView.
     */
    public static final class Binding {
        public View searchInput;
        public View footer;
        public View list;
    }

    public Binding binding = new Binding();
    /**
     * One adapter lives for the whole screen; each search clears and refills its items instead of
     * building a new adapter.
     */
    private final adapter.InstructorAdapter found = new adapter.InstructorAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructor_search);
        binding.searchInput = findViewById(R.id.search_input);
        binding.footer = findViewById(R.id.footer);
        binding.list = findViewById(R.id.list);
        RecyclerView list = (RecyclerView) binding.list;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(found);
        findViewById(R.id.search_button).setOnClickListener(new app.listeners.ClickHandler(this, 10));
        findViewById(R.id.clear_button).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(this, 8));
    }

    /** Lists the teachers whose name holds the typed text, in place of the hint. */
    public void performSearch() {
        // The text is read when the search starts, so typing during the request does not change
        // that search. Example: " Math " becomes "math", which matches "Mathematics Faculty"; an
        // empty query matches every teacher.
        String text = ((EditText) binding.searchInput).getText().toString().trim().toLowerCase();
        PaymentSheet.load(this, ApiClient.getInstance().getService().getTeacherList("-1"), teachers -> {
            found.items.clear();
            for (InstructorDataItem teacher : teachers.getData()) {
                if (teacher.getName().toLowerCase().contains(text)) found.items.add(teacher);
            }
            found.notifyDataSetChanged();
            binding.footer.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);
        });
    }
}
