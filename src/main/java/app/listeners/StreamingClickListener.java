/*
 * Handles two kinds of button on the streaming screen, chosen by an action code. Code 0 posts a
 * comment on the current recording, and any other code opens the course slider for the playing
 * video's course. Posting reads the comment input and passes three guards in order before sending
 * the comment and adding it to the list locally: blocked user, empty text, then the canComment
 * throttle.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.RecordedCommentModel;

import java.util.ArrayList;

import comments.CommentDefaults;
import config.AppConstants;
import live.teachextra.android.R;

public final class StreamingClickListener implements View.OnClickListener {
    public final StreamingActivity activity;
    /**
     * 0 selects comment posting; every other value, not just 1, opens the course.
     */
    public final int action;

    public StreamingClickListener(StreamingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                StreamingActivity streamingActivity = this.activity;
                String text = streamingActivity.binding.commentInput.getText().toString();
                // The block check comes first, so a blocked user sees comment_disabled even with
                // text typed.
                if (streamingActivity.userManager.isUserBlocked()) {
                    Toast.makeText(streamingActivity, streamingActivity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                    return;
                } else if (text.length() > 0) {
                    // canComment is cleared before sending, and a delayed action from the activity
                    // is posted to run after COMMENT_DELAY_MS. Until canComment is set again,
                    // further taps get the wait toast instead.
                    if (streamingActivity.canComment) {
                        streamingActivity.canComment = false;
                        new Handler().postDelayed(new androidx.activity.DelayedAction(streamingActivity, 13), AppConstants.COMMENT_DELAY_MS);
                        // The comment carries the user's id and name, the typed text, the default
                        // value from CommentDefaults and an empty list.
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(streamingActivity.loginManager.getUserId(), streamingActivity.loginManager.getName(), text, CommentDefaults.DEFAULT_VALUE, new ArrayList());
                        streamingActivity.commentViewModel.sendRecordedComment(recordedCommentModel, streamingActivity.recordingId);
                        // The local copy is stamped with the current time and inserted at index 0
                        // under an empty-string key, so it appears at the top of the list; the
                        // input is then cleared.
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        ArrayMap<String, RecordedCommentModel> arrayMap = new ArrayMap<>();
                        arrayMap.put("", recordedCommentModel);
                        streamingActivity.commentList.add(0, arrayMap);
                        streamingActivity.commentAdapter.setComments(streamingActivity.commentList);
                        streamingActivity.binding.commentInput.setText("");
                        return;
                    }
                    // The seconds shown are COMMENT_DELAY_MS divided by 1000 with integer
                    // division, so 15500 ms would show 15.
                    Toast.makeText(streamingActivity, String.format(streamingActivity.getResources().getString(R.string.wait_30secs), Integer.valueOf(AppConstants.COMMENT_DELAY_MS / 1000)), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(streamingActivity, streamingActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
            // Opens the course slider for the playing video's course id, marked isSpecial.
            default:
                StreamingActivity streamingActivity2 = this.activity;
                streamingActivity2.getClass();
                Intent intent = new Intent(streamingActivity2, SliderCourseActivity.class);
                intent.putExtra("id", streamingActivity2.currentVideo.getCourseID());
                intent.putExtra("isSpecial", true);
                streamingActivity2.startActivity(intent);
                return;
        }
    }
}
