package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.InstructorDataItem;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/** The teacher search (Teachers' Search): the teachers whose name holds the typed text; Clear (c branch 8) empties it. */
public class InstructorSearchActivity extends CustomAppCompatActivity {

    public static final class Binding {
        public View searchInput;
        public View footer;
        public View list;
    }

    public Binding binding = new Binding();
    private final List<String> found = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructor_search);
        binding.searchInput = findViewById(R.id.search_input);
        binding.footer = findViewById(R.id.footer);
        binding.list = findViewById(R.id.list);
        RecyclerView list = (RecyclerView) binding.list;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(found.get(position));
            }

            @Override
            public int getItemCount() {
                return found.size();
            }
        });
        findViewById(R.id.search_button).setOnClickListener(new app.listeners.ClickHandler(this, 10));
        findViewById(R.id.clear_button).setOnClickListener(new com.amplifyframework.devmenu.c(this, 8));
    }

    /** Lists the teachers whose name holds the typed text, in place of the hint. */
    public void performSearch() {
        String text = ((EditText) binding.searchInput).getText().toString().trim().toLowerCase();
        PaymentSheet.load(this, ApiClient.getInstance().getService().getTeacherList("-1"), teachers -> {
            found.clear();
            for (InstructorDataItem teacher : teachers.getData()) {
                if (teacher.getName().toLowerCase().contains(text)) found.add(teacher.getName());
            }
            ((RecyclerView) binding.list).getAdapter().notifyDataSetChanged();
            binding.footer.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);
        });
    }
}
