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

    /** Type 4 (Have a coupon?): shows the payment sheet's coupon field, or hides it when shown. */
    @Override
    public void onClick(View view) {
        if (type == 4) {
            View field = activity.paymentsBinding.couponLayout;
            field.setVisibility(field.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
