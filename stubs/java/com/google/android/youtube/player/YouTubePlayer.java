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

    /** Shows the video ready to play, without playing it. */
    default void cueVideo(String videoId) {
        loadVideo(videoId);
        pause();
    }

    /** Where the player reports its play-state events (the stand-in's player: play and pause). */
    default void setPlaybackEventListener(PlaybackEventListener listener) {
    }

    /** A view or fragment that hands out players. */
    interface Provider {
    }

    /** Play-state events of a player (playing, paused, stopped, buffering, seeking). */
    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean buffering);

        void onSeekTo(int millis);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        default void onInitializationFailure(Provider provider, YouTubeInitializationResult result) {
        }
    }
}
