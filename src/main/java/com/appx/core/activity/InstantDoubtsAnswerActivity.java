/*
 * Plays the answer video from the url extra in one ExoPlayer bound to the layout's PlayerView, and
 * lists matched questions parsed with Gson from the questions JSON extra. Tapping a question calls
 * viewInstantDoubtAnswer with the doubt's question_id and that question's id. On success the same
 * player gets the new video and the title changes, so a single player lives from onCreate until
 * onDestroy releases it.
 */
package com.appx.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MatchedQuestionAdapter;
import com.appx.core.model.InstantDoubtsAnswerResponse;
import com.appx.core.model.MatchedQuestion;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

import app.api.ApiClient;
import app.listeners.ViewClickHandler;
import live.teachextra.android.R;

/**
 * An instant doubt's video answer (extras url, title): a player whose button (ViewClickHandler 10) toggles full screen;
 * below it the matched questions (extras question_id, questions), whose tap plays that question's answer.
 */
public class InstantDoubtsAnswerActivity extends CustomAppCompatActivity implements MatchedQuestionAdapter.MatchedQuestionListener {

    /**
     * Holds the player view so it can be reached as binding.playerView; it is set in onCreate
     * after the layout is inflated.
     */
    public static final class Binding {
        public PlayerView playerView;
    }

    public Binding binding = new Binding();
    public boolean isFullScreen;
    public ImageView fullScreenButton;
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_doubts_answer);
        setTitle(getIntent().getStringExtra("title"));
        player = new ExoPlayer.Builder(this).build();
        player.setMediaItem(MediaItem.fromUri(Uri.parse(getIntent().getStringExtra("url"))));
        player.prepare();
        binding.playerView = findViewById(R.id.player_view);
        binding.playerView.setPlayer(player);
        fullScreenButton = findViewById(R.id.full_screen_button);
        fullScreenButton.setOnClickListener(new ViewClickHandler(this, 10));
        // A missing questions extra gives Gson a null string, which parses to null, so the matched
        // list is left without an adapter.
        List<MatchedQuestion> questions = new Gson().fromJson(getIntent().getStringExtra("questions"), new TypeToken<List<MatchedQuestion>>() {}.getType());
        if (questions != null) {
            ((RecyclerView) findViewById(R.id.matched_questions)).setAdapter(new MatchedQuestionAdapter(questions, this));
        }
    }

    @Override
    public void onQuestionClick(MatchedQuestion question) {
        ApiClient.getInstance().getService().viewInstantDoubtAnswer(getIntent().getStringExtra("question_id"), question.getId())
                .enqueue(new retrofit2.Callback<InstantDoubtsAnswerResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<InstantDoubtsAnswerResponse> call, retrofit2.Response<InstantDoubtsAnswerResponse> response) {
                        // A failed HTTP reply keeps the current video and title and only shows a
                        // toast with the code, for example "error 404".
                        if (!response.isSuccessful()) {
                            Toast.makeText(InstantDoubtsAnswerActivity.this, "error " + response.code(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        setTitle(response.body().getData().getTitle());
                        // Replacing the media item and preparing again switches the one existing
                        // player to the new answer; no new player is built.
                        player.setMediaItem(MediaItem.fromUri(Uri.parse(response.body().getData().getVideoUrl())));
                        player.prepare();
                    }

                    @Override
                    public void onFailure(retrofit2.Call<InstantDoubtsAnswerResponse> call, Throwable t) {
                        Toast.makeText(InstantDoubtsAnswerActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy so its decoder and network resources go
        // with the screen.
        player.release();
        super.onDestroy();
    }
}
