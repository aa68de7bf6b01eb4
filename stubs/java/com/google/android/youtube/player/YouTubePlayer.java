/*
 * Stand-in for the YouTube Android Player API's YouTubePlayer (a local jar of YouTube's that no
 * registry here serves). It plays nothing: the player that YouTubePlayerView hands out only keeps
 * the video id, the position and the play state that the app reads and sets.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId);

    void play();

    void pause();

    boolean isPlaying();

    int getCurrentTimeMillis();

    void seekToMillis(int millis);

    /** A view or fragment that hands out players. */
    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
    }
}
