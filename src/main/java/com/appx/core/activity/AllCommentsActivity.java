/*
 * Lists a recorded video's comments. onCreate titles the screen from the title extra and attaches
 * RecordedCommentAdapter to comment_list, then asks CommentViewModel for the comments of the key
 * extra. The callback reshapes the comments and hands them all to the adapter in one call.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.util.ArrayMap;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.RecordedCommentModel;
import com.appx.core.viewmodel.CommentViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RecordedCommentAdapter;
import live.teachextra.android.R;

/** All comments of a recorded video. Extras: title, key (the recording's id). */
public class AllCommentsActivity extends CustomAppCompatActivity {

    public RecordedCommentAdapter commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_comments);
        setTitle(getIntent().getStringExtra("title"));
        commentAdapter = new RecordedCommentAdapter();
        RecyclerView list = findViewById(R.id.comment_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(commentAdapter);
        // setComments takes a list of maps, so each comment goes into its own one-entry ArrayMap
        // under a fixed key. Order and count match the fetched list, and an empty result gives the
        // adapter an empty list.
        new ViewModelProvider(this).get(CommentViewModel.class).fetchRecordedComments(getIntent().getStringExtra("key"), comments -> {
            List<ArrayMap<String, RecordedCommentModel>> entries = new ArrayList<>();
            for (RecordedCommentModel comment : comments) {
                ArrayMap<String, RecordedCommentModel> entry = new ArrayMap<>();
                entry.put("", comment);
                entries.add(entry);
            }
            commentAdapter.setComments(entries);
        });
    }
}
