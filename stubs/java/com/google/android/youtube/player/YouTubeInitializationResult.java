// Stand-in: the YouTube Android Player API's YouTubeInitializationResult (not served); bare type so FolderCourseDetailFragment.kt compiles.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR,
    SERVICE_MISSING
}
