package com.appx.core.activity;

// GAP: plays the recorded video selected through the adapter listeners.
public class CoreYoutubePlayer2Activity extends CustomAppCompatActivity {
}
