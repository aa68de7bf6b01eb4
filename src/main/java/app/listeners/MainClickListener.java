package app.listeners;

import android.view.View;

import com.appx.core.activity.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int type;

    public MainClickListener(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    // GAP: show or hide the coupon field of the payment sheet
    @Override
    public void onClick(View view) {
    }
}
