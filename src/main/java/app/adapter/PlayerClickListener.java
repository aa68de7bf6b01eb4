package app.adapter;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/** Click dispatcher on a YouTube player; branch 11 is the play button of a demo video. */
public class PlayerClickListener implements View.OnClickListener {

    public final YouTubePlayer player;
    public final int id;

    public PlayerClickListener(YouTubePlayer player, int id) {
        this.player = player;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 11:
            default:
                player.play();
                break;
        }
    }
}
