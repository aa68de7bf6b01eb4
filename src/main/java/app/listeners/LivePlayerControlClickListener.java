/*
 * Handles three controls on the second live player screen, picked by the mode set at construction.
 * Mode 0 posts a chat comment after checking, in this order, that the user is not blocked, that
 * the input holds non-blank text and that the rate-limit flag allows sending. Mode 1 pauses the
 * YouTube player and swaps the pause button for the play button. Any other mode shows or hides the
 * chat container and updates its toggle label. All state read and written, such as canSendComment
 * and the chat list, belongs to the activity.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import config.AppConstants;
import utils.AppUtils;

import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.model.LiveChatModel;
import com.google.android.youtube.player.YouTubePlayer;

import id.ChatDefaults;

import java.util.Objects;

import live.teachextra.android.R;

public final class LivePlayerControlClickListener implements View.OnClickListener {
    public final int mode;
    public final LivePlayer2Activity activity;

    public LivePlayerControlClickListener(final LivePlayer2Activity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
          case 0: {
              final LivePlayer2Activity livePlayer2Activity = this.activity;
              if (livePlayer2Activity.userViewModel.isUserBlocked()) {
                  ((EditText) livePlayer2Activity.binding.chatLayout.commentInput).setText("");
                  // A blocked user's typed text is cleared as well as refused.
                  Toast.makeText(livePlayer2Activity, livePlayer2Activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
              }
              else if (((EditText) livePlayer2Activity.binding.chatLayout.commentInput).getText().toString().trim().length() > 0) {
                  // Comments are rate-limited; the flag is set again after the delay.
                  if (livePlayer2Activity.canSendComment) {
                      // The flag is cleared before the send, so a second tap inside the delay gets
                      // the wait message instead of sending a duplicate comment.
                      livePlayer2Activity.canSendComment = false;
                      new Handler().postDelayed(new androidx.activity.DelayedAction(livePlayer2Activity, 8), AppConstants.COMMENT_DELAY_MILLIS);
                      // The comment is built from the logged-in user's id and name, the raw
                      // untrimmed input text and ChatDefaults.DEFAULT_VALUE.
                      final LiveChatModel liveChatModel = new LiveChatModel(livePlayer2Activity.loginManager.getUserId(), livePlayer2Activity.loginManager.getName(), ((EditText) livePlayer2Activity.binding.chatLayout.commentInput).getText().toString(), ChatDefaults.DEFAULT_VALUE);
                      // For chat type "2" the comment is appended to the activity's own list and
                      // the adapter is pointed at that list, while other types only send it.
                      if (Objects.equals(livePlayer2Activity.chatType, "2")) {
                          livePlayer2Activity.liveChats.add(liveChatModel);
                          livePlayer2Activity.liveChatViewModel.sendLiveComment(liveChatModel, livePlayer2Activity.liveChatListener);
                          livePlayer2Activity.chatAdapter.items = livePlayer2Activity.liveChats;
                      }
                      else {
                          livePlayer2Activity.liveChatViewModel.sendLiveComment(liveChatModel, livePlayer2Activity.liveChatListener);
                      }
                  }
                  else {
                      // The delay is shown in whole seconds by integer division: 30000 ms gives
                      // 30, and 30500 ms also gives 30.
                      Toast.makeText(livePlayer2Activity, String.format(livePlayer2Activity.getResources().getString(R.string.wait_30secs), AppConstants.COMMENT_DELAY_MILLIS / 1000), Toast.LENGTH_SHORT).show();
                  }
              }
              else {
                  Toast.makeText(livePlayer2Activity, livePlayer2Activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
              }
              break;
          }
          case 1: {
              final LivePlayer2Activity livePlayer2Activity = this.activity;
              // With no player yet, nothing changes, including the buttons.
              if (livePlayer2Activity.youTubePlayer != null) {
                  livePlayer2Activity.binding.pauseButton.setVisibility(View.GONE);
                  livePlayer2Activity.binding.playButton.setVisibility(View.VISIBLE);
                  final YouTubePlayer player = livePlayer2Activity.youTubePlayer;
                  player.pause();
                  break;
              }
              break;
          }
          default: {
              final LivePlayer2Activity livePlayer2Activity = this.activity;
              if (((RelativeLayout) livePlayer2Activity.binding.chatLayout.chatContainer).getVisibility() == View.VISIBLE) {
                  livePlayer2Activity.binding.chatLayout.toggleText.setText(AppUtils.getString(R.string.show));
                  ((RelativeLayout) livePlayer2Activity.binding.chatLayout.chatContainer).setVisibility(View.GONE);
              }
              else {
                  livePlayer2Activity.binding.chatLayout.toggleText.setText(AppUtils.getString(R.string.hide));
                  ((RelativeLayout) livePlayer2Activity.binding.chatLayout.chatContainer).setVisibility(View.VISIBLE);
              }
              final TextView toggleText = livePlayer2Activity.binding.chatLayout.toggleText;
              // ORs bit 0x8 into the current paint flags, so flags already set stay on; this runs
              // on both show and hide.
              toggleText.setPaintFlags(toggleText.getPaintFlags() | 0x8);
              break;
          }
        }
    }
}
