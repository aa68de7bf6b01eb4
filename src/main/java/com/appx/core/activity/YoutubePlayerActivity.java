package com.appx.core.activity;

import android.os.Bundle;

/** Video: the class of extra "videoId", titled by extra "title". */
public class YoutubePlayerActivity extends CustomAppCompatActivity {
    public boolean hasVideoId;
    public String videoId;
    public String url;
    public String videoTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoId = getIntent().getStringExtra("videoId");
        hasVideoId = videoId != null;
        videoTitle = getIntent().getStringExtra("title");
        if (videoTitle != null) setTitle(videoTitle);
        showTitle();
    }
}
