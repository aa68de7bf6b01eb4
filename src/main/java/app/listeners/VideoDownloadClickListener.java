/*
 * Handles two buttons of the video download screen, chosen by the action fixed at construction: 0
 * logs the video's quiz title id with session debug info and asks the quiz view model to fetch
 * that quiz, and any other value opens the all-comments screen. The activity's fields are read at
 * click time, not when the listener is built.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.VideoDownloadActivity;

import java.util.Objects;

import logging.Logger;

public final class VideoDownloadClickListener implements View.OnClickListener {
    public final int action;
    public final VideoDownloadActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                VideoDownloadActivity videoDownloadActivity = this.activity;
                int quizRequestCode = VideoDownloadActivity.REQUEST_CODE;
                Objects.requireNonNull(videoDownloadActivity);
                Logger.log("onCreate: \n" + videoDownloadActivity.video.getQuizTitleId() + '\n' + videoDownloadActivity.session.getDebugInfo());
                // The activity itself is passed as the first argument to the fetch, along with the
                // same quiz title id that was just logged.
                videoDownloadActivity.quizViewModel.fetchQuizByTitleId(videoDownloadActivity, videoDownloadActivity.video.getQuizTitleId());
                return;
            default:
                VideoDownloadActivity videoDownloadActivity2 = this.activity;
                int commentsRequestCode = VideoDownloadActivity.REQUEST_CODE;
                Objects.requireNonNull(videoDownloadActivity2);
                Intent intent = new Intent(videoDownloadActivity2, AllCommentsActivity.class);
                intent.putExtra("title", videoDownloadActivity2.video.getTitle());
                // The comments screen gets the video title under "title" and the activity's
                // comment key under "key".
                intent.putExtra("key", videoDownloadActivity2.commentKey);
                videoDownloadActivity2.startActivity(intent);
                return;
        }
    }

    public VideoDownloadClickListener(VideoDownloadActivity videoDownloadActivity, int i) {
        this.action = i;
        this.activity = videoDownloadActivity;
    }
}
