/*
 * Plays one video from the "url" extra in an ExoPlayer bound to the layout's player view, with a
 * full-screen button and a playback-speed spinner. The player is created in onCreate and released
 * in onDestroy. The full-screen toggle goes to ViewClickHandler 6 and speed choices to
 * MultiActionListener 0; both get this screen, and the listener also gets the speeds list.
 */
package com.appx.core.activity;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Arrays;
import java.util.List;

import app.listeners.MultiActionListener;
import app.listeners.ViewClickHandler;
import live.teachextra.android.R;
import android.view.View;
import android.widget.ImageView;
import com.google.android.exoplayer2.ui.PlayerView;

/** A video over ExoPlayer with a playback-speed picker. Extras: url, title. */
public class CustomExoPlayerActivity extends CustomAppCompatActivity {

    public static final class Binding {
        public PlayerView playerView;
        public View videoViewLayout;
    }

    public Binding binding = new Binding();
    public boolean isFullScreen;
    public ImageView fullScreenBtn;

    public ExoPlayer player;
    public final List<String> speeds = Arrays.asList("0.5x", "1x", "1.5x", "2x");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_exo_player);
        setTitle(getIntent().getStringExtra("title"));
        player = new ExoPlayer.Builder(this).build();
        String url = getIntent().getStringExtra("url");
        // Without a url the player is still built and bound to the view but gets no media, so
        // nothing plays.
        if (url != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
            player.prepare();
        }
        binding.playerView = findViewById(R.id.player_view);
        binding.playerView.setPlayer(player);
        binding.videoViewLayout = findViewById(R.id.video_view_layout);
        fullScreenBtn = findViewById(R.id.full_screen_btn);
        fullScreenBtn.setOnClickListener(new ViewClickHandler(this, 6));
        MaterialSpinner speedSpinner = findViewById(R.id.speed_spinner);
        speedSpinner.setItems(speeds);
        // Index 1 is "1x", which matches the player's default normal speed.
        speedSpinner.setSelectedIndex(1);
        speedSpinner.setOnItemSelectedListener(new MultiActionListener(speeds, this, 0));
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy so its resources are freed; onCreate
        // always builds it, so it is not null here.
        player.release();
        super.onDestroy();
    }
}
