/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerView (see YouTubePlayer). initialize()
 * hands the listener a player that keeps the video id, position and play state and plays nothing.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new StatePlayer(), false);
    }

    /** Keeps what a real player would report; the position never moves by itself. play and pause report to the playback listener. */
    static final class StatePlayer implements YouTubePlayer {
        String videoId;
        boolean playing;
        int positionMillis;
        PlaybackEventListener listener;

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
            positionMillis = 0;
            playing = true;
        }

        @Override
        public void play() {
            playing = true;
            if (listener != null) listener.onPlaying();
        }

        @Override
        public void pause() {
            playing = false;
            if (listener != null) listener.onPaused();
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public int getCurrentTimeMillis() {
            return positionMillis;
        }

        @Override
        public void seekToMillis(int millis) {
            positionMillis = Math.max(0, millis);
        }
    }
}
