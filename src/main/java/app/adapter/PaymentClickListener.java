package app.adapter;

import android.view.View;

import live.teachextra.android.R;

/** Branch 19: the video course payment sheet's apply coupon: shows the coupon entry. */
public class PaymentClickListener implements View.OnClickListener {

    public final Object owner;
    public final int id;

    public PaymentClickListener(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        view.setVisibility(View.GONE);
        view.getRootView().findViewById(R.id.coupon_layout).setVisibility(View.VISIBLE);
    }
}
