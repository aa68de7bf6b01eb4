package app.listeners;

import android.view.View;

import com.appx.core.activity.MainActivity;

public final class MainLayoutClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int type;

    public MainLayoutClickListener(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    // GAP: apply the coupon typed in the payment sheet
    @Override
    public void onClick(View view) {
    }
}
