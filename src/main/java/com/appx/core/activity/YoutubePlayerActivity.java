/*
 * Reads the video id, URL and title from the intent and shows the title. It also wires the Share
 * button to ScreenClickHandler 28, which is handed this activity and its public fields.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import live.teachextra.android.R;
import utils.AppUtils;

/** Video: the class (extra "videoId", or "url"), titled by extra "title"; Share sends its link. */
public class YoutubePlayerActivity extends CustomAppCompatActivity {
    public boolean hasVideoId;
    public String videoId;
    public String url;
    public String videoTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        videoId = getIntent().getStringExtra("videoId");
        // False for a null or empty "videoId" extra; in that case url is the source.
        hasVideoId = !AppUtils.isNullOrEmpty(videoId);
        url = getIntent().getStringExtra("url");
        videoTitle = getIntent().getStringExtra("title");
        this.<TextView>findViewById(android.R.id.title).setText(videoTitle);
        findViewById(R.id.share_button).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(this, 28));
    }
}
