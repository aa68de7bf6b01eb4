/*
 * Handles three kinds of taps on the second live player screen, chosen by the mode given at
 * construction, acting directly on that activity's binding and player. Mode 0 jumps the YouTube
 * player forward, and mode 1 switches to a full-screen landscape layout. Any other mode shows or
 * hides the list inside the chat layout's expandable section. All state lives in the activity, and
 * the handler keeps only its mode and target.
 */
package app.listeners;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;


import com.appx.core.activity.LivePlayer2Activity;
import com.google.android.youtube.player.YouTubePlayer;

import live.teachextra.android.R;

public final class LivePlayerClickHandler implements View.OnClickListener {
    public final int mode;
    public final LivePlayer2Activity activity;

    public LivePlayerClickHandler(final LivePlayer2Activity livePlayer2Activity, final int mode) {
        this.mode = mode;
        this.activity = livePlayer2Activity;
    }

    @Override
    public final void onClick(final View view) {
        // The default branch comes first in the source, but it still runs only for modes other
        // than 0 and 1, since case order does not affect which branch matches.
        switch (this.mode) {
            default: {
                // Expands or collapses the list inside the chat layout.
                final LivePlayer2Activity livePlayer2Activity = this.activity;
                // The list's visibility decides the direction. A rotation of 360 draws the icon
                // the same as 0, while 180 flips it to mark the open state.
                if (((RecyclerView) livePlayer2Activity.binding.chatLayout.expandableSection.recyclerView).getVisibility() == View.VISIBLE) {
                    ((ImageView) livePlayer2Activity.binding.chatLayout.expandableSection.expandIcon).setRotation(360.0f);
                    ((RecyclerView) livePlayer2Activity.binding.chatLayout.expandableSection.recyclerView).setVisibility(View.GONE);
                } else {
                    ((ImageView) livePlayer2Activity.binding.chatLayout.expandableSection.expandIcon).setRotation(180.0f);
                    ((RecyclerView) livePlayer2Activity.binding.chatLayout.expandableSection.recyclerView).setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                // Switches the player to full-screen landscape mode.
                final LivePlayer2Activity livePlayer2Activity = this.activity;
                livePlayer2Activity.isFullScreen = true;
                try {
                    livePlayer2Activity.getSupportActionBar().hide();
                }
                catch (Exception ex) {
                    // Ignored: there may be no action bar to hide.
                }
                // Both chat listeners are detached, so live chat and admin or pinned updates stop
                // reaching liveChatListener while in full screen.
                livePlayer2Activity.liveChatViewModel.removeLiveChatListener(livePlayer2Activity.liveChatListener);
                livePlayer2Activity.liveChatViewModel.removeAdminOrPinnedListener(livePlayer2Activity.liveChatListener);
                // IMMERSIVE_STICKY with FULLSCREEN and HIDE_NAVIGATION hides both the status and
                // navigation bars. An edge swipe shows them briefly, and they hide again with no
                // app code.
                livePlayer2Activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                // SENSOR_LANDSCAPE allows either landscape direction, following the device sensor.
                livePlayer2Activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                // Black backgrounds, white text and swapped control icons restyle the player for
                // the dark full-screen look.
                livePlayer2Activity.binding.rootLayout.setBackground(livePlayer2Activity.getResources().getDrawable(R.color.black));
                livePlayer2Activity.binding.playerControls.setBackground(livePlayer2Activity.getResources().getDrawable(R.color.black));
                livePlayer2Activity.binding.titleText.setTextColor(livePlayer2Activity.getResources().getColor(R.color.white));
                livePlayer2Activity.binding.descriptionText.setTextColor(livePlayer2Activity.getResources().getColor(R.color.white));
                livePlayer2Activity.binding.playButton.setImageDrawable(livePlayer2Activity.getResources().getDrawable(R.drawable.ayp_ic_play_36dp));
                livePlayer2Activity.binding.pauseButton.setImageDrawable(livePlayer2Activity.getResources().getDrawable(R.drawable.ayp_ic_pause_36dp));
                livePlayer2Activity.binding.forwardButton.setImageDrawable(livePlayer2Activity.getResources().getDrawable(R.drawable.ic_forward_5_white_36dp));
                livePlayer2Activity.binding.replayButton.setImageDrawable(livePlayer2Activity.getResources().getDrawable(R.drawable.ic_replay_5_white_36dp));
                // The container's existing layout params are changed in place to fill the parent.
                // The bottom layout is then removed from the layout with GONE, and the full-screen
                // exit button is made visible.
                livePlayer2Activity.binding.playerContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                livePlayer2Activity.binding.playerContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                livePlayer2Activity.binding.bottomLayout.setVisibility(View.GONE);
                livePlayer2Activity.binding.fullscreenExitButton.setVisibility(View.VISIBLE);
                break;
            }
            case 0: {
                // Seeks five seconds forward.
                final LivePlayer2Activity livePlayer2Activity = this.activity;
                final YouTubePlayer youTubePlayer = livePlayer2Activity.youTubePlayer;
                // With no player yet, the tap does nothing.
                if (youTubePlayer != null) {
                    // The value is offset by 5000 before it goes to seekToMillis(), so 12000 becomes 17000.
                    final int currentMillis = youTubePlayer.getCurrentTimeMillis();
                    livePlayer2Activity.youTubePlayer.seekToMillis(currentMillis + 5000);
                    break;
                }
                break;
            }
        }
    }
}
