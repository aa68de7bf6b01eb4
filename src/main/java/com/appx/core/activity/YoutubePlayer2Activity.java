package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.listeners.ClickHandler;
import app.listeners.ViewActionListener;
import app.ui.binding.ActivityYoutubePlayer2Binding;
import live.teachextra.android.R;

/**
 * A recorded YouTube class (extras videoId, title, is_notification, chat_status): its Full screen button
 * (ViewActionListener 11) and a tap on the player (ClickHandler 25) switch the player to full screen and back; a tap
 * on the title taps the Full screen button (app.adapter.ClickHandler 4).
 */
public class YoutubePlayer2Activity extends CustomAppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public ActivityYoutubePlayer2Binding binding;
    public String videoId;
    public String chatStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player2);
        videoId = getIntent().getStringExtra("videoId");
        chatStatus = getIntent().getStringExtra("chat_status");
        this.<TextView>findViewById(android.R.id.title).setText(getIntent().getStringExtra("title"));
        binding = new ActivityYoutubePlayer2Binding(findViewById(R.id.full_screen_button));
        findViewById(android.R.id.title).setOnClickListener(new app.adapter.ClickHandler(binding, 4));
        binding.playerView = findViewById(R.id.player_view);
        binding.playerView.setOnClickListener(new ClickHandler(this, 25));
        findViewById(R.id.full_screen_button).setOnClickListener(new ViewActionListener(this, 11));
    }
}
