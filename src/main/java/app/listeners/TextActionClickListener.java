package app.listeners;

import android.view.View;

import com.appx.core.activity.ExoLiveActivity;

/** The "report video" option of the live class's report dialog; action 3 is ExoLiveActivity's. */
// GAP: mark the option selected (the other one unselected) and set flag[0] to true, as MultiActionClickListener case 3 does for the other option
public class TextActionClickListener implements View.OnClickListener {
    private final ExoLiveActivity activity;
    private final String text;
    private final Boolean[] flag;
    private final int action;

    public TextActionClickListener(ExoLiveActivity activity, String text, Boolean[] flag, int action) {
        this.activity = activity;
        this.text = text;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
    }
}
