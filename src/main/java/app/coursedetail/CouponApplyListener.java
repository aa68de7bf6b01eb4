package app.coursedetail;

import android.view.View;

/** The payment sheet's apply-coupon row. */
public class CouponApplyListener implements View.OnClickListener {
    private final PaymentFragment fragment;

    public CouponApplyListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    // GAP: show the coupon input (fragment.couponLayout) and hide the apply row.
    @Override
    public void onClick(View v) {
    }
}
