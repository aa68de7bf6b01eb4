package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.appx.core.activity.VideoDoubtPlayerActivity;

import kotlin.jvm.internal.Ref;

public final class RatingSubmitListener implements View.OnClickListener {
    public final VideoDoubtPlayerActivity activity;
    public final Ref.FloatRef rating;
    public final Dialog dialog;
    public final int type;

    public RatingSubmitListener(VideoDoubtPlayerActivity activity, Ref.FloatRef rating, Dialog dialog, int type) {
        this.activity = activity;
        this.rating = rating;
        this.dialog = dialog;
        this.type = type;
    }

    // GAP: send the rating to the server and close the dialog
    @Override
    public void onClick(View view) {
    }
}
