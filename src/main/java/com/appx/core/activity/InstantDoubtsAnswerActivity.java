package com.appx.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

import app.listeners.ViewClickHandler;
import live.teachextra.android.R;

/** An instant doubt's video answer (extras url, title): a player whose button (ViewClickHandler 10) toggles full screen. */
public class InstantDoubtsAnswerActivity extends CustomAppCompatActivity {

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
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
