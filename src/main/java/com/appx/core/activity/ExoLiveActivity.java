package com.appx.core.activity;

/** A live class over ExoPlayer. */
public class ExoLiveActivity extends CustomAppCompatActivity {

    // GAP: play the class at this position of the live course's list.
    public void onItemClicked(int position) {
    }
}
