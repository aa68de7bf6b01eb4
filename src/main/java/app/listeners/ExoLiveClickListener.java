/*
 * Dispatches taps on the live player screen by the mode number fixed at construction. Mode 0 folds
 * or unfolds the content list and mode 1 restarts the player. Mode 2 builds a warning dialog whose
 * three controls share one flag, and mode 3 opens the activity's options. Any other mode launches
 * the slider course screen for the current course.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.SliderCourseActivity;

import app.ui.binding.ViewHolderBinding;
import live.teachextra.android.R;

public final class ExoLiveClickListener implements View.OnClickListener {
    public final int mode;
    public final ExoLiveActivity activity;

    public ExoLiveClickListener(ExoLiveActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each instance runs only one branch, since mode never changes after construction.
        switch (mode) {
            case 0:
                ExoLiveActivity activity = this.activity;
                // Toggle the list and rotate its arrow accordingly
                if (((RecyclerView) activity.binding.controls.contentLayout.recyclerView).getVisibility() == View.VISIBLE) {
                    ((ImageView) activity.binding.controls.contentLayout.arrowImage).setRotation(360);
                    ((RecyclerView) activity.binding.controls.contentLayout.recyclerView).setVisibility(View.GONE);
                } else {
                    ((ImageView) activity.binding.controls.contentLayout.arrowImage).setRotation(180);
                    ((RecyclerView) activity.binding.controls.contentLayout.recyclerView).setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                activity = this.activity;
                // Release runs before initialize, so the restart tears down the current player
                // before creating the next one.
                activity.releasePlayer();
                activity.initializePlayer();
                break;
            case 2:
                activity = this.activity;
                // The one-element array is handed by reference to all three dialog listeners, so a
                // change made by one is seen by the others; a captured local boolean could not be
                // changed this way.
                final Boolean[] continueLink_v = {false};
                String continueLink = "";
                Dialog alertDiaog1 = new Dialog(activity.activityContext);
                alertDiaog1.setCancelable(true);
                Drawable myIcon = AppCompatResources.getDrawable(activity, R.drawable.ic_warning);
                // The no-title feature must be requested before setContentView, since Android
                // rejects window features once content has been added.
                alertDiaog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A fresh binding is inflated on every tap and stored on the activity, replacing
                // any earlier one.
                activity.dialogBinding = ViewHolderBinding.inflate(activity.getLayoutInflater());
                alertDiaog1.setContentView(activity.dialogBinding.getLinearRoot());
                ((TextView) activity.dialogBinding.third).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, myIcon, null);
                ((TextView) activity.dialogBinding.fourth).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, myIcon, null);
                ((TextView) activity.dialogBinding.third).setOnClickListener(new MultiActionClickListener(activity,continueLink,continueLink_v,3));
                ((TextView) activity.dialogBinding.fourth).setOnClickListener(new TextActionClickListener(activity, continueLink,continueLink_v,3));
                ((Button) activity.dialogBinding.second).setOnClickListener(new DialogActionClickListener(activity,continueLink_v, alertDiaog1,3));
                alertDiaog1.show();
                break;
            case 3:
                activity = this.activity;
                activity.openOptions();
                break;
            default:
                activity = this.activity;
                // Any mode other than 0 to 3 opens the slider course screen with the current
                // course id and the special flag set to true.
                Intent intent = new Intent(activity, SliderCourseActivity.class);
                intent.putExtra("id", activity.courseModel.getCourseID());
                intent.putExtra("isSpecial", true);
                activity.startActivity(intent);
        }
    }
}
