package com.appx.core.activity;

/** Plays the recorded video selected through the adapter listeners (QuizListAdapter's Play: DialogActionClickListener 10). */
public class CoreYoutubePlayer2Activity extends StreamingActivity {
}
