/*
 * Plays a doubt's video and lists its comments. The doubt comes either as a full record or only as
 * its id. The first comment load uses doubtId; each successful load installs a new
 * DoubtCommentAdapter with this activity as listener. Selecting an entry plays its file, and
 * deleting one calls removeDoubtComment and then reloads the list. doubtId is the shared state
 * that ties every load to the same doubt.
 */
package com.appx.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CustomResponse;
import com.appx.core.model.DoubtCommentResponseModel;

import adapter.DoubtCommentAdapter;
import app.api.ApiClient;
import app.listeners.ClickHandler;
import app.listeners.ViewActionListener;
import live.teachextra.android.R;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A doubt's video (extra record, or only its id, extra doubt_id) and its comments: a comment plays its own file, Delete
 * removes it; Full screen (ViewActionListener 8) and Rate (ClickHandler 23).
 */
public class VideoDoubtPlayerActivity extends CustomAppCompatActivity implements DoubtCommentAdapter.DoubtCommentListener {
    public static final int ORIENTATION_REQUEST = 0;
    public boolean isFullScreen;
    public String doubtId;
    private RecyclerView comments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doubt_player);
        AllRecordModel record = (AllRecordModel) getIntent().getSerializableExtra("record");
        // A passed record's id wins over the doubt_id extra.
        doubtId = record != null ? record.getId() : getIntent().getStringExtra("doubt_id");
        // With only an id, nothing plays until an entry in the list is selected.
        if (record != null) onCommentSelected(record);
        findViewById(R.id.full_screen).setOnClickListener(new ViewActionListener(this, 8));
        findViewById(R.id.rate).setOnClickListener(new ClickHandler(this, 23));
        comments = findViewById(R.id.comment_list);
        // Set now because the adapter only arrives later, from the network callback.
        comments.setLayoutManager(new LinearLayoutManager(this));
        // Called after comments is assigned, since the callback writes into it.
        loadComments();
    }

    private void loadComments() {
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callback back on the main thread, where views may be touched.
        ApiClient.getInstance().getService().getDoubtComments("-1", doubtId).enqueue(new Callback<DoubtCommentResponseModel>() {
            @Override
            public void onResponse(Call<DoubtCommentResponseModel> call, Response<DoubtCommentResponseModel> response) {
                // Each successful load swaps in a fresh adapter, so a reload replaces the list
                // rather than adding to it.
                if (response.isSuccessful() && response.body() != null) comments.setAdapter(new DoubtCommentAdapter(response.body().getData(), VideoDoubtPlayerActivity.this));
                else Logger.debug("doubt comments: HTTP " + response.code());
            }

            @Override
            public void onFailure(Call<DoubtCommentResponseModel> call, Throwable t) {
                // A network failure only logs; the current list stays as it was.
                Logger.debug("doubt comments: " + t);
            }
        });
    }

    /** Plays the doubt's or a comment's file under its text. */
    @Override
    public void onCommentSelected(AllRecordModel record) {
        ((TextView) findViewById(R.id.video_title)).setText(record.getTitle());
        ((VideoView) findViewById(R.id.doubt_player)).setVideoURI(Uri.parse(record.getDownloadLink()));
    }

    /** Deletes the comment; the list reloads. */
    @Override
    public void onCommentClick(String commentId) {
        ApiClient.getInstance().getService().removeDoubtComment(commentId).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                Toast.makeText(VideoDoubtPlayerActivity.this, response.isSuccessful() ? response.body().getMessage() : "Could not delete the comment", Toast.LENGTH_SHORT).show();
                // Reloads after any HTTP answer, success or not; a network failure reaches
                // onFailure and does not reload.
                loadComments();
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                Logger.debug("remove comment: " + t);
            }
        });
    }
}
