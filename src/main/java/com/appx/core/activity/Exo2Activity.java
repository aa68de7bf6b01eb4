/*
 * Plays the video at the "url" extra in an ExoPlayer bound to the layout's PlayerView, and titles
 * the screen from the "title" extra. The full-screen button is handed to ScreenClickHandler mode
 * 7. The player is built in onCreate and released in onDestroy.
 */
package com.appx.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.amplifyframework.devmenu.ScreenClickHandler;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

import live.teachextra.android.R;

/** A class's video over ExoPlayer (extras url, title), with its full-screen button (ScreenClickHandler 7). */
public class Exo2Activity extends CustomAppCompatActivity {

    /**
     * Holds the player view as a plain View, so code outside this class can reach it through
     * binding.
     */
    public static final class Binding {
        public View playerView;
    }

    public Binding binding = new Binding();
    public boolean isFullScreen;
    public ImageView fullScreenBtn;
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo2);
        setTitle(getIntent().getStringExtra("title"));
        player = new ExoPlayer.Builder(this).build();
        player.setMediaItem(MediaItem.fromUri(Uri.parse(getIntent().getStringExtra("url"))));
        // Prepared but not set to play when ready, and ExoPlayer starts with that flag off, so
        // playback waits for the play control.
        player.prepare();
        binding.playerView = findViewById(R.id.player_view);
        ((PlayerView) binding.playerView).setPlayer(player);
        fullScreenBtn = findViewById(R.id.full_screen_btn);
        fullScreenBtn.setOnClickListener(new ScreenClickHandler(this, 7));
    }

    @Override
    protected void onDestroy() {
        // Releasing the player before super.onDestroy frees its decoders while the activity still
        // exists.
        player.release();
        super.onDestroy();
    }
}
