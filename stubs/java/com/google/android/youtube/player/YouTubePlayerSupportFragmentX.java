// Stand-in: the AndroidX port of the YouTube Android Player API's player fragment (not served).
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/** Like YouTubePlayerView: initialize() hands the listener a player that keeps its state and plays nothing. */
public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubePlayerView.StatePlayer(), false);
    }
}
