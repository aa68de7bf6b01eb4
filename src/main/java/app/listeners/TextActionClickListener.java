package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.appx.core.activity.ExoLiveActivity;

/** The "report video" option of the live class's report dialog; action 3 is ExoLiveActivity's. */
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
        // Made with the dialog's fresh views: the "report user" option (MultiActionClickListener case 3) marks them.
        activity.optionViews.selectedView = (View) activity.dialogBinding.third;
        activity.optionViews.unselectedView = (View) activity.dialogBinding.fourth;
    }

    /** Marks this option selected, the other one not, and an issue as chosen. */
    @Override
    public void onClick(View view) {
        ((TextView) activity.dialogBinding.fourth).setBackgroundResource(live.teachextra.android.R.drawable.option_selected_drawable);
        ((TextView) activity.dialogBinding.third).setBackgroundColor(Color.WHITE);
        flag[0] = true;
    }
}
